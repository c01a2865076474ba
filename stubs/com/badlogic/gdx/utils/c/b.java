// Stands in for libGDX's Viewport: a world size shown over the screen through a camera.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.h;

public abstract class b {
	/** world width, height */
	public float b, c;
	public final h camera = new h((byte) 0);
	private int screenWidth, screenHeight;

	/** update from the screen size in pixels */
	public abstract void a(int screenWidth, int screenHeight);

	/** Sets the screen and world sizes and centres the camera on the world. */
	protected void set(int screenWidth, int screenHeight, float worldWidth, float worldHeight) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		b = worldWidth;
		c = worldHeight;
		camera.j = worldWidth;
		camera.k = worldHeight;
		// Always centres the camera, where libGDX's Viewport.update does so only when centerCamera
		// is true.
		camera.a.a = worldWidth / 2f;
		camera.a.b = worldHeight / 2f;
		camera.a();
	}

	/** screen x (pixels) to world x */
	public float worldX(float x) { return x * b / screenWidth; }

	/** screen y (pixels, down) to world y (up) */
	public float worldY(float y) { return (screenHeight - y) * c / screenHeight; }
}
