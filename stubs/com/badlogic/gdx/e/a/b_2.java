// Stands in for libGDX's Actor: a position, size, scale and colour that actions change.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.b;

import java.util.ArrayList;

public class b_2 {
	/** x, y */
	public float g_2, h_2;
	/** width, height */
	public float i, j_2;
	/** scale x, y */
	public float m = 1f, n_2 = 1f;
	/** colour */
	public final b p_2 = new b(1f, 1f, 1f, 1f);
	private final ArrayList<Action> actions = new ArrayList<>();
	private final b tint = new b();

	/** act: runs the actions and drops those that finished */
	public void a(float delta) {
		for (int k = 0; k < actions.size(); k++)
			if (actions.get(k).act(delta)) actions.remove(k--);
	}

	/** draw: a plain actor has nothing to draw */
	public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {}

	/** position */
	public void a(float x, float y) {
		g_2 = x;
		h_2 = y;
	}

	/** size */
	public void c(float width, float height) {
		// This sets the fields only; libGDX's setSize also calls sizeChanged, which marks widgets
		// for layout.
		i = width;
		j_2 = height;
	}

	/** add action */
	public void a(Action action) {
		action.setActor(this);
		actions.add(action);
	}

	/** The button under the point (in this actor's parent's coordinates less its position), or null: only buttons take touches. */
	public b_2 hit(float x, float y) { return null; }

	/** The colour to draw with: the actor's, its alpha times the parent's. */
	protected final b tint(float parentAlpha) {
		tint.u = p_2.u;
		tint.v = p_2.v;
		tint.w = p_2.w;
		tint.x = p_2.x * parentAlpha;
		return tint;
	}
}
