// Stands in for libGDX's SpriteBatch. The renderer is plain: draws are counted and keep no pixels.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.Matrix4;

public class v implements a {
	/** blending disabled */
	public boolean g_2;
	public final Matrix4 projection = new Matrix4();
	private boolean drawing;
	/** draw calls, and the vertices they held, since the batch was made */
	public int draws, vertices;

	@Override
	public void a() {
		if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		drawing = true;
	}

	@Override
	public void c() {
		if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		drawing = false;
	}

	/** flush */
	public void e() {}

	@Override
	public void a(n texture, float[] vertices, int offset, int count) {
		if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		// Only counts the call and its vertices, five floats each; libGDX's SpriteBatch copies
		// them into its buffer and renders them.
		draws++;
		this.vertices += count / 5;
	}

	@Override
	public void a(Matrix4 projection) {
		this.projection.a(projection);
	}

	/** dispose */
	public void b() {}
}
