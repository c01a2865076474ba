// Stands in for libGDX's ChangeListener.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.b_2;

/**
 * changed gets only the actor, without libGDX's ChangeEvent.
 */
public abstract class b {
	/** changed */
	public abstract void a(b_2 actor);
}
