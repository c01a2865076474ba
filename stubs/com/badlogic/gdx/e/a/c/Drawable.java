// Stands in for libGDX's Drawable: draws itself over a rectangle, tinted by a colour.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.b;

public interface Drawable {
	float minWidth();

	float minHeight();

	/**
	 * This takes the colour; libGDX's Drawable draws with the batch's colour.
	 */
	void draw(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height, b color);
}
