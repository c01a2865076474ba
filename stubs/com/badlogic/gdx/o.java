// Stands in for libGDX's InputMultiplexer: each event goes to each processor in order until one
// takes it.
package com.badlogic.gdx;

public class o implements InputProcessor {
	private final InputProcessor[] processors;

	public o(InputProcessor... processors) {
		// Keeps the caller's array itself; libGDX's InputMultiplexer copies the processors into
		// its own list.
		this.processors = processors;
	}

	@Override
	public boolean b(int keycode) {
		for (InputProcessor p : processors) if (p.b(keycode)) return true;
		return false;
	}

	@Override
	public boolean c(int keycode) {
		for (InputProcessor p : processors) if (p.c(keycode)) return true;
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		for (InputProcessor p : processors) if (p.a(x, y, pointer, button)) return true;
		return false;
	}

	@Override
	public boolean b(int x, int y, int pointer, int button) {
		for (InputProcessor p : processors) if (p.b(x, y, pointer, button)) return true;
		return false;
	}
}
