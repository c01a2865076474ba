/*
 * Adapts a mesh to the digit tree. Spacing becomes the mesh's uniform scale, and each draw pushes
 * position and rotation, advances the mesh animation, and draws the mesh with scale used as an
 * alpha multiplier.
 */
package com.app.ui.digit;

import com.app.mesh.BaseMesh;
import com.badlogic.gdx.graphics.g2d.v;

public final class DigitSprite extends DigitBase {
	protected BaseMesh mesh;
	
	public DigitSprite(BaseMesh mesh) {
		// The size is the mesh's diameter, taken from its farthest local vertex.
		super(mesh.getRadius() * 2.0f);
		this.mesh = mesh;
	}
	
	@Override public final float getWidth() { return mesh.getWidth(); }
	
	@Override public final float getHeight() { return mesh.getHeight(); }
	
	@Override
	public final void setSpacing(float spacing) {
		super.setSpacing(spacing);
		mesh.setUniformScale(spacing);
	}
	
	@Override
	public final void draw(v batch, float delta) {
		mesh.setPosition(position.d + offset.d * spacing, position.e + offset.e * spacing);
		mesh.setRotation(rotation);
		// The mesh animation advances only when this draw runs.
		mesh.update(delta);
		mesh.drawFaded(batch, scale);
	}
}
