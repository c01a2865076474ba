/*
 * Wraps a digit node. a(float) saves the delta it receives, and the render override a(batch,
 * alpha) pushes spacing, scale and position into the node, then draws it with that saved delta, so
 * the update call must run for the animation to advance.
 */
package com.app.ui.wrapper;

import com.app.ui.digit.DigitBase;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.v;

public final class DigitActor extends b_2 {
	private DigitBase target;
	private float lastDelta;
	
	public DigitActor(DigitBase target) {
		this.target = target;
		c(target.getWidth(), target.getHeight());
	}
	
	public final DigitBase getTarget() { return target; }
	
	@Override
	public final void a(float delta) {
		super.a(delta);
		// The render call gets no delta, so this value is kept for the next draw.
		lastDelta = delta;
	}
	
	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.a batch, float alpha) {
		target.setSpacing(m);
		target.setScale(p_2.x);
		target.setPosition(g_2 + i / 2.0f, h_2 + j_2 / 2.0f);
		target.draw((v) batch, lastDelta);
	}
}
