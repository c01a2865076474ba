// Stands in for libGDX's OrthographicCamera.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class h {
	/** position */
	public final Vector3 a = new Vector3();
	/** viewport width, height */
	public float j, k;
	/** zoom */
	public float m = 1f;
	/** combined projection and view */
	public final Matrix4 f = new Matrix4();
	private static final float near = 0f, far = 100f;

	public h(byte unused) {}

	/** update: the orthographic projection of the view around the position */
	public void a() {
		// Fixed view down -z with y up; libGDX uses the camera's direction and up vectors.
		float[] val = f.val;
		java.util.Arrays.fill(val, 0f);
		val[0] = 2f / (m * j);
		val[5] = 2f / (m * k);
		val[10] = -2f / (far - near);
		val[12] = -a.a * val[0];
		val[13] = -a.b * val[5];
		val[14] = -a.c * val[10] - (far + near) / (far - near);
		val[15] = 1f;
	}
}
