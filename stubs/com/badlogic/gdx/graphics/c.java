// Stands in for libGDX's GL20, the calls the code makes.
package com.badlogic.gdx.graphics;

public interface c {
	void glClearColor(float r, float g, float b, float a);

	void glClear(int mask);

	void glDisable(int capability);

	void glDepthMask(boolean flag);

	void glBlendFunc(int sfactor, int dfactor);
}
