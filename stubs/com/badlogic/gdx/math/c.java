// Stands in for libGDX's Interpolation: curves from 0 to 1.
package com.badlogic.gdx.math;

public abstract class c {
	/** smooth: eases in and out along a sine */
	public static final c o = new c() {
		@Override
		public float a(float t) { return (1f - (float) Math.cos(t * Math.PI)) / 2f; }
	};
	/** eases out */
	public static final c p = new c() {
		@Override
		public float a(float t) { return 1f - (1f - t) * (1f - t); }
	};
	/** eases in */
	public static final c q = new c() {
		@Override
		public float a(float t) { return t * t; }
	};

	/** apply */
	public abstract float a(float t);
}
