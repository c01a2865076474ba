// Stands in for libGDX's Texture.TextureWrap.
package com.badlogic.gdx.graphics;

public enum q {
	/**
	 * libGDX also has MirroredRepeat.
	 */
	ClampToEdge, Repeat
}
