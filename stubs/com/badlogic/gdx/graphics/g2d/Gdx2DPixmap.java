// Stands in for libGDX's Gdx2DPixmap: pixels as RGBA8888 ints, found by their handle.
package com.badlogic.gdx.graphics.g2d;

import java.util.HashMap;
import java.util.Map;

public final class Gdx2DPixmap {
	private static final Map<Long, Gdx2DPixmap> pixmaps = new HashMap<>();
	private static long nextHandle = 1;

	/** handle */
	public final long a;
	/** width */
	public final int b;
	/** height */
	public final int c;
	public final int[] pixels;

	public Gdx2DPixmap(int width, int height) {
		b = width;
		c = height;
		pixels = new int[width * height];
		synchronized (pixmaps) {
			// Handles count up from 1 here, where libGDX's are native pointers.
			a = nextHandle++;
			pixmaps.put(a, this);
		}
	}

	/** The pixel at x, y (y down) as RGBA8888, or 0 outside the pixmap. */
	public static int getPixel(long handle, int x, int y) {
		Gdx2DPixmap pixmap;
		synchronized (pixmaps) {
			pixmap = pixmaps.get(handle);
		}
		if (pixmap == null || x < 0 || y < 0 || x >= pixmap.b || y >= pixmap.c) return 0;
		return pixmap.pixels[y * pixmap.b + x];
	}

	public void dispose() {
		synchronized (pixmaps) {
			pixmaps.remove(a);
		}
	}
}
