// Stands in for libGDX's Input.
package com.badlogic.gdx;

public interface Input {
	/** Sets the input processor. */
	void a(InputProcessor processor);
}
