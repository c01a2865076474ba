// Stands in for libGDX's TextureRegionDrawable: the region drawn as one quad.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.ad;

public class i implements Drawable {
	/** region */
	public ad g;
	private final float[] vertices = new float[20];

	public i(ad region) { g = region; }

	@Override
	public float minWidth() { return g.F; }

	@Override
	public float minHeight() { return g.G; }

	/** A negative width or height mirrors the region. */
	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height, b color) {
		float[] corners = { x, y, x, y + height, x + width, y + height, x + width, y };
		float[] uvs = { g.B, g.E, g.B, g.C, g.D, g.C, g.D, g.E };
		float packed = color.toFloatBits();
		for (int k = 0; k < 4; k++) {
			vertices[k * 5] = corners[k * 2];
			vertices[k * 5 + 1] = corners[k * 2 + 1];
			vertices[k * 5 + 2] = packed;
			vertices[k * 5 + 3] = uvs[k * 2];
			vertices[k * 5 + 4] = uvs[k * 2 + 1];
		}
		batch.a(g.A, vertices, 0, 20);
	}
}
