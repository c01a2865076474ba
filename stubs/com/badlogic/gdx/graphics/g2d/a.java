// Stands in for libGDX's Batch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.Matrix4;

public interface a {
	/** begin */
	void a();

	/** end */
	void c();

	/** Draws quads: five floats a vertex (x, y, packed colour, u, v). */
	void a(n texture, float[] vertices, int offset, int count);

	/** Sets the projection matrix. */
	void a(Matrix4 projection);
}
