package com.app.scale;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.Gdx;

public final class UiScale {
	/** Screen diagonal in inches, relative to a 4" screen */
	public static float sizeRatio = 1.f;
	public static float zoomFactor = 1.f;
	
	/** Update the scaling parameters */
	public static void updateScale() {
		float h = Gdx.b.a() / Gdx.b.f();
		float v = Gdx.b.b() / Gdx.b.g();
		// Diagonal over 4: extents of 3 and 4 give 5 / 4 = 1.25.
		sizeRatio = (float) Math.sqrt(h * h + v * v) / 4.0f;
		if (Gdx.a.c() == b_2.b) zoomFactor = 1.f;
		else zoomFactor = 1.f / sizeRatio;
	}
}
