// Stands in for libGDX's MathUtils.
package com.badlogic.gdx.math;

import java.util.Random;

public final class aa {
	/**
	 * java.util.Random here; libGDX uses RandomXS128.
	 */
	public static final Random random = new Random();

	/** sine of radians */
	public static float a(float radians) { return (float) Math.sin(radians); }

	/** cosine of radians */
	public static float b(float radians) { return (float) Math.cos(radians); }

	/** random int from start to end, both included */
	public static int a(int start, int end) { return start + random.nextInt(end - start + 1); }

	/** random float from start to end */
	public static float b(float start, float end) { return start + random.nextFloat() * (end - start); }

	/** random boolean */
	public static boolean b() { return random.nextBoolean(); }

	/** random float from 0 to range */
	public static float e(float range) { return random.nextFloat() * range; }

	/** clamp */
	public static float a(float value, float min, float max) { return value < min ? min : value > max ? max : value; }

	/** floor */
	public static int f(float value) { return (int) Math.floor(value); }

	/** round */
	public static int g(float value) { return Math.round(value); }
}
