// Stands in for libGDX's NinePatchDrawable.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public class g implements Drawable {
	private final NinePatch patch;

	public g(NinePatch patch) { this.patch = patch; }

	@Override
	public float minWidth() { return patch.getTotalWidth(); }

	@Override
	public float minHeight() { return patch.getTotalHeight(); }

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height, b color) {
		patch.draw(batch, x, y, width, height, color);
	}
}
