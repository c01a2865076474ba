// Stands in for libGDX's Color.
package com.badlogic.gdx.graphics;

public class b {
	/** r, g, b, a */
	public float u, v, w, x;

	public b() {}

	public b(float r, float g, float b, float a) {
		u = r;
		v = g;
		w = b;
		x = a;
		a();
	}

	/** clamp to 0..1 */
	public b a() {
		u = Math.max(0f, Math.min(1f, u));
		v = Math.max(0f, Math.min(1f, v));
		w = Math.max(0f, Math.min(1f, w));
		x = Math.max(0f, Math.min(1f, x));
		return this;
	}

	/** Sets the colour from an RGBA8888 int. */
	public static void a(b color, int value) {
		color.u = ((value & 0xff000000) >>> 24) / 255f;
		color.v = ((value & 0x00ff0000) >>> 16) / 255f;
		color.w = ((value & 0x0000ff00) >>> 8) / 255f;
		color.x = (value & 0x000000ff) / 255f;
	}

	/** The colour packed into a float, ABGR from high to low bits. */
	public float toFloatBits() {
		int color = ((int) (255 * x) << 24) | ((int) (255 * w) << 16) | ((int) (255 * v) << 8) | ((int) (255 * u));
		return Float.intBitsToFloat(color & 0xfeffffff);
	}
}
