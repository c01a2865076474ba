// Stands in for libGDX's InputProcessor.
package com.badlogic.gdx;

public interface InputProcessor {
	/** key down */
	boolean b(int keycode);

	/** key up */
	boolean c(int keycode);

	/** touch down */
	boolean a(int x, int y, int pointer, int button);

	/** touch up */
	boolean b(int x, int y, int pointer, int button);
}
