// Stands in for libGDX's Preferences.
package com.badlogic.gdx;

public interface s {
	boolean a(String key);

	int b(String key);

	void a(String key, int value);

	void a(String key, boolean value);

	/** flush */
	void a();
}
