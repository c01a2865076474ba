// Stands in for libGDX's BitmapFont, which the code only disposes.
package com.badlogic.gdx.graphics;

/**
 * dispose does nothing here; libGDX's BitmapFont disposes the textures it owns.
 */
public class f {
	/** dispose */
	public void b() {}
}
