// Stands in for libGDX's Value, fixed.
package com.badlogic.gdx.e.a.b;

public final class w {
	private final float value;

	public w(float value) { this.value = value; }

	/**
	 * This takes no actor, unlike libGDX's Value.get(Actor).
	 */
	public float get() { return value; }
}
