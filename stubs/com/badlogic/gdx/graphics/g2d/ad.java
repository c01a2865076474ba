// Stands in for libGDX's TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public class ad {
	/** texture */
	public n A;
	/** u, v, u2, v2 */
	public float B, C, D, E;
	/** width and height in pixels */
	public int F, G;

	public ad() {}

	public ad(n texture) {
		this(texture, 0, 0, texture.k(), texture.l());
	}

	public ad(n texture, int x, int y, int width, int height) {
		A = texture;
		a(x, y, width, height);
	}

	public ad(ad region) {
		A = region.A;
		setRegion(region.B, region.C, region.D, region.E);
	}

	/** Sets the region in pixels. */
	public void a(int x, int y, int width, int height) {
		float invWidth = 1f / A.k(), invHeight = 1f / A.l();
		setRegion(x * invWidth, y * invHeight, (x + width) * invWidth, (y + height) * invHeight);
		F = Math.abs(width);
		G = Math.abs(height);
	}

	public void setRegion(float u, float v, float u2, float v2) {
		B = u;
		C = v;
		D = u2;
		E = v2;
		// Unlike libGDX, a 1 by 1 region is not moved a quarter texel inward.
		F = Math.round(Math.abs(u2 - u) * A.k());
		G = Math.round(Math.abs(v2 - v) * A.l());
	}

	public void setRegionX(float u) { setRegion(u, C, D, E); }

	public void setRegionRight(float u2) { setRegion(B, C, u2, E); }

	public void setRegionY(float v) { setRegion(B, v, D, E); }

	public void setRegionBottom(float v2) { setRegion(B, C, D, v2); }

	/** A hook for subclasses; the region itself keeps its state. */
	public void a() {}
}
