/*
 * Common state for nodes of a digit display tree: a position, an offset multiplied by spacing, a
 * scale, and a shake amount that draw decays over time. Subclasses either hold child nodes or wrap
 * a mesh.
 */
package com.app.ui.digit;

import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.math.ah;

public abstract class DigitBase {
	protected ah position = new ah(), offset = new ah();
	protected float scale = 1.0f, spacing = 1.0f, rotation = 0.0f;
	protected float size, halfExtent, shakeAmount = 0.0f;
	protected boolean visible = true;
	
	protected DigitBase(float size) {
		// A size of 32 gives a half extent of 17.
		this.halfExtent = size / 2.0f + 1.0f;
		this.size = size;
	}
	
	public void setPosition(float x, float y) { position.a(x, y); }
	
	public void setSpacing(float spacing) { this.spacing = spacing; }
	
	public void setScale(float scale) { this.scale = scale; }
	
	public abstract float getWidth();
	
	public abstract float getHeight();
	
	public void setOffset(float x, float y) { offset.a(x, y); }
	
	/** Update and draw the digit. */
	public void draw(v batch, float delta) {
		// Decays by 6 per unit of delta and never drops below zero: 0.5 with delta 0.05 becomes
		// 0.2.
		shakeAmount = Math.max(0.0f, shakeAmount - 6.0f * delta);
	}
	
	public final boolean isVisible() { return visible; }
}
