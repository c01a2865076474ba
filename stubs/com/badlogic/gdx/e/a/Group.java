// Stands in for libGDX's Group: children acted and drawn relative to the group's position.
package com.badlogic.gdx.e.a;

import java.util.ArrayList;

public class Group extends b_2 {
	protected final ArrayList<b_2> children = new ArrayList<>();

	/** add child */
	public void b(b_2 actor) { children.add(actor); }

	@Override
	public void a(float delta) {
		super.a(delta);
		for (int k = 0; k < children.size(); k++) children.get(k).a(delta);
	}

	/** Draws each child offset by this group's position (children keep their own coordinates). */
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		float alpha = parentAlpha * p_2.x;
		for (b_2 child : children) {
			float x = child.g_2, y = child.h_2;
			child.g_2 = g_2 + x;
			child.h_2 = h_2 + y;
			child.a(batch, alpha);
			child.g_2 = x;
			child.h_2 = y;
		}
	}

	@Override
	public b_2 hit(float x, float y) {
		for (int k = children.size() - 1; k >= 0; k--) {
			b_2 child = children.get(k), hit = child.hit(x - child.g_2, y - child.h_2);
			if (hit != null) return hit;
		}
		// No child hit gives null here; libGDX's Group then falls back to hitting the group
		// itself.
		return null;
	}
}
