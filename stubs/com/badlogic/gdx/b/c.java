// Stands in for libGDX's Sound.
package com.badlogic.gdx.b;

public interface c {
	/** Plays the sound at a volume. */
	long a(float volume);

	/** dispose */
	void b();
}
