// Stands in for libGDX's Texture.TextureFilter.
package com.badlogic.gdx.graphics;

public enum p {
	/**
	 * Only three of libGDX's filters.
	 */
	Nearest, Linear, MipMapLinearLinear
}
