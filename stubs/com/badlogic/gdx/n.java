// Stands in for libGDX's InputAdapter: takes no event.
package com.badlogic.gdx;

public class n implements InputProcessor {
	@Override
	public boolean b(int keycode) { return false; }

	@Override
	public boolean c(int keycode) { return false; }

	@Override
	public boolean a(int x, int y, int pointer, int button) { return false; }

	@Override
	public boolean b(int x, int y, int pointer, int button) { return false; }
}
