/*
 * Hashes integer cell coordinates to a repeatable angle; the same cell always gives the same
 * value.
 */
package com.app.util;

public final class Noise {
	/** A fixed angle in degrees, 0 to 360, for each cell, from a hash of its coordinates. */
	public static float valueAt(int x, int y) {
		int h = x * 374761393 + y * 668265263;
		h = (h ^ (h >>> 13)) * 1274126177;
		h ^= h >>> 16;
		return (h & 0xffff) / 65536.0f * 360.0f;
	}
}
