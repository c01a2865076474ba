/*
 * Builds a one-quad mesh sized from a texture region; the constructor and setTilt rebuild its
 * corners, tilted and put in perspective, in localVertices.
 */
package com.app.mesh;

import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.math.ah;

public final class SpriteMesh extends BaseMesh {
	/** Distance of the eye from the quad, for the perspective of a tilt. */
	private static final float eyeDistance = 30.0f;
	
	private float width, height, pitch, roll;
	
	public SpriteMesh(ad region) {
		// One quad.
		super(4);
		setTexture(region);
		ah size = fitSize(5.0f);
		width = size.d;
		height = size.e;
		// At pitch and roll 0 every z is 0 and scale is 1, so the corners sit at plus or minus
		// half the width and height.
		computeVertices();
	}
	
	/** Turns the quad by pitch degrees about its x axis and roll degrees about its y axis. */
	public final void setTilt(float pitch, float roll) {
		this.pitch = pitch;
		this.roll = roll;
		computeVertices();
		verticesDirty = true;
	}
	
	private void computeVertices() {
		float cosP = (float) Math.cos(Math.toRadians(pitch)), sinP = (float) Math.sin(Math.toRadians(pitch));
		float cosR = (float) Math.cos(Math.toRadians(roll)), sinR = (float) Math.sin(Math.toRadians(roll));
		// Corners bottom left, top left, top right, bottom right, centred on the origin.
		for (int i = 0; i < 4; ++i) {
			float x = (i == 2 || i == 3 ? 0.5f : -0.5f) * width;
			float y = (i == 1 || i == 2 ? 0.5f : -0.5f) * height;
			// about the x axis, then about the y axis
			float y1 = y * cosP, z1 = y * sinP;
			// Pitch 90 makes cosP 0, so every y1 is 0 and the quad flattens to a line across.
			float x2 = x * cosR + z1 * sinR, z2 = z1 * cosR - x * sinR;
			// nearer corners look larger
			float scale = eyeDistance / (eyeDistance - z2);
			// With eyeDistance 30, a z2 of 3 scales by 30/27, about 1.11, and a z2 of -3 by 30/33,
			// about 0.91.
			localVertices[i * 2 + 0] = x2 * scale;
			localVertices[i * 2 + 1] = y1 * scale;
		}
	}
	
	@Override
	protected final void updateUvs() {
		// Pairs follow the corner order of computeVertices.
		uvs[0] = uvs[2] = regionX;
		uvs[4] = uvs[6] = regionX + regionWidth;
		uvs[1] = uvs[7] = regionY;
		uvs[3] = uvs[5] = regionY + regionHeight;
	}
	
	@Override
	public final float getWidth() { return width; }
	
	@Override
	public final float getHeight() { return height; }
}
