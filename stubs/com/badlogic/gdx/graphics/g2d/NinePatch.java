// Stands in for libGDX's NinePatch: fixed corners and edges, the middle stretched to fill.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;

/**
 * getTotalWidth and getTotalHeight add only the edges here; libGDX's also add the middle's size.
 */
public class NinePatch {
	private final ad region;
	private final int left, right, top, bottom;
	private final float[] vertices = new float[9 * 20];

	public NinePatch(ad region, int left, int right, int top, int bottom) {
		this.region = region;
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	/** Draws the nine parts over x, y, width, height. */
	public void draw(a batch, float x, float y, float width, float height, b color) {
		// Columns left to right and rows bottom to top, in place and in the region's pixels.
		float[] xs = { x, x + left, x + width - right, x + width };
		float[] ys = { y, y + bottom, y + height - top, y + height };
		float du = (region.D - region.B) / region.F, dv = (region.E - region.C) / region.G;
		float[] us = { region.B, region.B + left * du, region.D - right * du, region.D };
		float[] vs = { region.E, region.E - bottom * dv, region.C + top * dv, region.C };
		float packed = color.toFloatBits();
		int count = 0;
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				if (us[col] == us[col + 1] || vs[row] == vs[row + 1]) continue;
				float[] quad = { xs[col], ys[row], us[col], vs[row], xs[col], ys[row + 1], us[col], vs[row + 1],
						xs[col + 1], ys[row + 1], us[col + 1], vs[row + 1], xs[col + 1], ys[row], us[col + 1], vs[row] };
				for (int i = 0; i < 4; i++) {
					vertices[count++] = quad[i * 4];
					vertices[count++] = quad[i * 4 + 1];
					vertices[count++] = packed;
					vertices[count++] = quad[i * 4 + 2];
					vertices[count++] = quad[i * 4 + 3];
				}
			}
		}
		// libGDX's NinePatch.draw takes no colour; it tints with its own colour and the batch's.
		batch.a(region.A, vertices, 0, count);
	}

	/** left + right */
	public float getTotalWidth() { return left + right; }

	/** top + bottom */
	public float getTotalHeight() { return top + bottom; }
}
