/*
 * Base for eight-vertex shapes carrying a first and a second color. Subclasses write the colors
 * into vertices and lay out local positions in computeVertices, which runs before every world
 * transform, so width and height changes take effect on the next dirty draw.
 */
package com.app.mesh;

import com.badlogic.gdx.graphics.g2d.v;

public abstract class ShapeMesh extends BaseMesh {
	protected float width, height, red2, green2, blue2, alpha2;
	
	protected ShapeMesh(float width) {
		super(8);
		this.width = width;
		height = 64.f;
		uvDirty = verticesDirty = true;
	}
	
	@Override public final float getWidth() { return width; }
	
	@Override public final float getHeight() { return height; }
	
	@Override
	public final void setColor(float r, float g, float b, float a) {
		// A single color becomes the first color, plus the same RGB at zero alpha as the second.
		setColors(r, g, b, a, r, g, b, 0.0f);
	}
	
	/**
	 * Only stores the values; writing them into vertices is left to subclass overrides.
	 */
	public void setColors(float r, float g, float b, float a, float r2, float g2, float b2, float a2) {
		red = r;
		green = g;
		blue = b;
		alpha = a;
		red2 = r2;
		green2 = g2;
		blue2 = b2;
		alpha2 = a2;
	}
	
	@Override
	public final void drawFaded(v batch, float alpha) {
		// Both alphas are scaled for this one draw and then restored.
		float a1 = this.alpha, a2 = alpha2;
		setColors(red, green, blue, a1 * alpha, red2, green2, blue2, a2 * alpha);
		draw(batch);
		setColors(red, green, blue, a1, red2, green2, blue2, a2);
	}
	
	@Override
	protected final void updateVertices() {
		computeVertices();
		super.updateVertices();
	}
	
	protected abstract void computeVertices();
}
