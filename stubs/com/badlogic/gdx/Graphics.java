// Stands in for libGDX's Graphics.
package com.badlogic.gdx;

public interface Graphics {
	/** width in pixels */
	int a();

	/** height in pixels */
	int b();

	/** delta time, smoothed */
	float c();

	/** raw delta time */
	float d();

	/** pixels per inch, x */
	float f();

	/** pixels per inch, y */
	float g();

	int getFramesPerSecond();
}
