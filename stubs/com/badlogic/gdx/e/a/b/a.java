// Stands in for libGDX's Button: a table that a tap checks or unchecks, drawn by its state.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

import java.util.ArrayList;

public class a extends h {
	/** checked */
	public boolean s;
	/** held down by a pointer (the stage sets it) */
	public boolean pressed;
	private c style;
	private final ArrayList<com.badlogic.gdx.e.a.c.b> listeners = new ArrayList<>();

	public a(c style) { a(style); }

	/** style: its up drawable is the background, which gives the preferred size */
	public void a(c style) {
		this.style = style;
		a(style.a);
	}

	/** checked: listeners hear of a change */
	public void b(boolean checked) {
		if (s == checked) return;
		s = checked;
		// Listeners are called directly; libGDX's Button fires a change event that can be
		// cancelled, which undoes the check.
		for (com.badlogic.gdx.e.a.c.b listener : listeners) listener.a(this);
	}

	/** add listener */
	public void a(com.badlogic.gdx.e.a.c.b listener) { listeners.add(listener); }

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		background = pressed && style.b != null ? style.b : s && style.d != null ? style.d : style.a;
		super.a(batch, parentAlpha);
	}

	@Override
	public b_2 hit(float x, float y) { return x >= 0f && x < i && y >= 0f && y < j_2 ? this : super.hit(x, y); }
}
