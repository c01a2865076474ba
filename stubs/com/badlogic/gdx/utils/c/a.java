// Stands in for libGDX's ScreenViewport: one world unit a screen pixel.
package com.badlogic.gdx.utils.c;

public class a extends b {
	@Override
	public void a(int screenWidth, int screenHeight) { set(screenWidth, screenHeight, screenWidth, screenHeight); }
}
