// Stands in for libGDX's Cell: an actor's place in a table row: align, pads, sizes, fill, expand.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public class e {
	/** fill the whole width */
	public static final Float b = 1f;
	/** Align bottom, left, right */
	public static final Integer f = 4, g = 8, h = 16;
	/** min, pref, max width and height */
	public w i, j, k, l, m, n;
	/** pads top, left, bottom, right */
	public w s, t, u, v;
	/** fill x: the part of the cell's width the actor takes */
	public Float w;
	/** align (libGDX Align bits: center 1, top 2, bottom 4, left 8, right 16); null is center */
	public Integer y;
	boolean expandX, expandY;
	final b_2 actor;
	private final h table;
	/** the actor's size, set by layout */
	float width, height;

	e(h table, b_2 actor, e defaults) {
		this.table = table;
		this.actor = actor;
		// Only the row's defaults are copied; libGDX merges the table's cell defaults, the column
		// defaults and the row defaults.
		if (defaults == null) return;
		i = defaults.i;
		j = defaults.j;
		k = defaults.k;
		l = defaults.l;
		m = defaults.m;
		n = defaults.n;
		s = defaults.s;
		t = defaults.t;
		u = defaults.u;
		v = defaults.v;
		w = defaults.w;
		y = defaults.y;
		expandX = defaults.expandX;
		expandY = defaults.expandY;
	}

	/** align */
	public e a(int align) {
		y = align;
		return this;
	}

	/** pad left */
	public e a(float pad) {
		t = new w(pad);
		return this;
	}

	/** pad bottom */
	public e b(float pad) {
		u = new w(pad);
		return this;
	}

	/** pad right */
	public e c(float pad) {
		v = new w(pad);
		return this;
	}

	/** expand: the row and the cell share the table's spare height and width */
	public e b() {
		expandX = expandY = true;
		return this;
	}

	/** expand x: the cell shares the row's spare width */
	public e c() {
		expandX = true;
		return this;
	}

	/** row: cells added next go to a new row */
	public void d() { table.n(); }
}
