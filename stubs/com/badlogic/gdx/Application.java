// Stands in for libGDX's Application.
package com.badlogic.gdx;

public interface Application {
	/** Logs a message. */
	void a(String tag, String message);

	/** Logs an error. */
	void b(String tag, String message);

	b_2 c();

	/** The preferences of that name. */
	s a(String name);
}
