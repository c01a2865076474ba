// Stands in for libGDX's Vector2.
package com.badlogic.gdx.math;

public class ah {
	/** x */
	public float d;
	/** y */
	public float e;

	public ah() {}

	public ah(float x, float y) { d = x; e = y; }

	/** set */
	public ah a(float x, float y) {
		d = x;
		e = y;
		return this;
	}

	/** rotate by degrees */
	public ah a(float degrees) {
		double radians = Math.toRadians(degrees);
		float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
		return a(d * cos - e * sin, d * sin + e * cos);
	}
}
