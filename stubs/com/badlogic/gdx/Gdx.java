// Stands in for libGDX's Gdx: the globals the backend fills in.
package com.badlogic.gdx;

public final class Gdx {
	public static Application a;
	public static Graphics b;
	public static Audio c;
	public static Input d;
	public static Files e;
	public static com.badlogic.gdx.graphics.c g;
	public static com.badlogic.gdx.graphics.c h;
}
