// Stands in for libGDX's Image: a drawable drawn over the actor, scaled about its centre.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.Drawable;

public class f extends b_2 {
	private final Drawable drawable;

	public f(Drawable drawable) { this.drawable = drawable; }

	/** pack: the size of the drawable */
	public void f() { c(a(), b()); }

	/** preferred width */
	public float a() { return drawable.minWidth(); }

	/** preferred height */
	public float b() { return drawable.minHeight(); }

	/** A negative scale mirrors the image in place. */
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		// This scales about the centre; libGDX's Image scales from its origin, which is the corner
		// unless set.
		float width = i * m, height = j_2 * n_2;
		drawable.draw(batch, g_2 + (i - width) / 2f, h_2 + (j_2 - height) / 2f, width, height, tint(parentAlpha));
	}
}
