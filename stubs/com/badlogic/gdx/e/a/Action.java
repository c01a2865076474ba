// Stands in for libGDX's Action: a change run on its actor each act until it is done.
package com.badlogic.gdx.e.a;

public abstract class Action {
	protected b_2 actor;

	/** Runs for delta seconds; true once done. */
	public abstract boolean act(float delta);

	public void setActor(b_2 actor) { this.actor = actor; }

	/** Makes the action ready to run again from its start. */
	public void restart() {}
}
