// Stands in for a libGDX sprite sheet, which the code only disposes.
package com.badlogic.gdx.graphics.g2d;

public class b {
	/** dispose */
	public void b() {}
}
