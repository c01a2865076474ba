// Stands in for libGDX's Pixmap.Format.
package com.badlogic.gdx.graphics;

public enum k {
	/**
	 * Only two of libGDX's formats.
	 */
	RGB888, RGBA8888
}
