// Stands in for libGDX's Texture: keeps the image's size; the renderer is plain, so no pixels go
// to a GPU.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class n {
	private final int width, height;
	public q wrapU = q.ClampToEdge, wrapV = q.ClampToEdge;
	public p minFilter = p.Nearest, magFilter = p.Nearest;
	public boolean disposed;

	public n(FileHandle file, k format, boolean mipmaps) {
		// Format and mipmaps are ignored, unlike libGDX's Texture, which uses them.
		this(new i(file), true);
	}

	public n(i pixmap) {
		this(pixmap, false);
	}

	private n(i pixmap, boolean ownsPixmap) {
		width = pixmap.a.b;
		height = pixmap.a.c;
		if (ownsPixmap) pixmap.b();
	}

	/** width */
	public int k() { return width; }

	/** height */
	public int l() { return height; }

	/** wrap */
	public void a(q u, q v) {
		wrapU = u;
		wrapV = v;
	}

	/** filter */
	public void a(p min, p mag) {
		minFilter = min;
		magFilter = mag;
	}

	/** dispose */
	public void b() {
		disposed = true;
	}
}
