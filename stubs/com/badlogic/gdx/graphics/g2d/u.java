// Stands in for libGDX's Sprite: a region with a size, position, origin, rotation, scale and
// colour, drawn as one quad.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.n;

public class u extends ad {
	/** rotation in degrees */
	public float w;
	private float x, y, width, height, originX, originY, scaleX = 1f, scaleY = 1f;
	private final b color = new b(1f, 1f, 1f, 1f);
	private final float[] vertices = new float[20];

	public u() {}

	public u(n texture) {
		super(texture);
		a(texture.k(), texture.l());
		d(width / 2f, height / 2f);
	}

	public u(ad region) {
		super(region);
		a(region.F, region.G);
		d(width / 2f, height / 2f);
	}

	/** size */
	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** position */
	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** origin */
	public void d(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** origin x */
	public float f() { return originX; }

	/** origin y */
	public float g() { return originY; }

	public float getX() { return x; }

	public float getY() { return y; }

	public float getWidth() { return width; }

	public float getHeight() { return height; }

	/** rotation */
	public void a(float degrees) {
		w = degrees;
	}

	/** scale */
	public void b(float scale) {
		scaleX = scaleY = scale;
	}

	/** colour */
	public void a(b tint) {
		color.u = tint.u;
		color.v = tint.v;
		color.w = tint.w;
		color.x = tint.x;
	}

	public void setColor(float r, float g, float b, float a) {
		color.u = r;
		color.v = g;
		color.w = b;
		color.x = a;
	}

	/** the colour */
	public b h() { return color; }

	/** texture */
	public void a(n texture) {
		A = texture;
	}

	/** Draws the quad through the batch. */
	public void a(a batch) {
		// Computes the corners again on every draw, where libGDX's Sprite keeps its vertices and
		// recomputes them only after the position, size, origin, rotation, scale or colour
		// changes.
		float cos = (float) Math.cos(Math.toRadians(w)), sin = (float) Math.sin(Math.toRadians(w));
		float[] corners = { 0f, 0f, 0f, height, width, height, width, 0f };
		float[] uvs = { B, E, B, C, D, C, D, E };
		float packed = color.toFloatBits();
		for (int i = 0; i < 4; i++) {
			float localX = (corners[i * 2] - originX) * scaleX, localY = (corners[i * 2 + 1] - originY) * scaleY;
			vertices[i * 5] = x + originX + localX * cos - localY * sin;
			vertices[i * 5 + 1] = y + originY + localX * sin + localY * cos;
			vertices[i * 5 + 2] = packed;
			vertices[i * 5 + 3] = uvs[i * 2];
			vertices[i * 5 + 4] = uvs[i * 2 + 1];
		}
		batch.a(A, vertices, 0, 20);
	}
}
