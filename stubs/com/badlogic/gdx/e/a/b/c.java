// Stands in for libGDX's Button.ButtonStyle.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.c.Drawable;

/**
 * This has only up, down and checked; libGDX's ButtonStyle also has over, disabled and more.
 */
public class c {
	/** up, down, checked */
	public Drawable a, b, d;
}
