// Stands in for libGDX's Table. The layout is plain: rows stack from the top, each as tall as its
// tallest cell plus pads; spare height goes to rows with an expanding cell, else the rows are
// centred. In a row, cells sit left to right; spare width goes to cells that expand x, else the row
// is centred. Each actor takes its size and its place in its cell by the cell's values.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.Drawable;

import java.util.ArrayList;

public class h extends y {
	/** round positions to whole pixels */
	public boolean I = true;
	/** layout out of date */
	public boolean z = true;
	/** pad top */
	public w C = new w(0f);
	Drawable background;
	private final ArrayList<ArrayList<e>> rows = new ArrayList<>();
	private e rowDefaults;
	private float laidWidth = -1f, laidHeight = -1f;

	/** row: starts a new row (unless the last is empty); returns the defaults for its cells */
	public e n() {
		if (rows.isEmpty() || !rows.get(rows.size() - 1).isEmpty()) rows.add(new ArrayList<>());
		rowDefaults = new e(this, null, null);
		return rowDefaults;
	}

	/** add: the actor in a new cell of the current row */
	public e d(b_2 actor) {
		if (rows.isEmpty()) rows.add(new ArrayList<>());
		e cell = new e(this, actor, rowDefaults);
		rows.get(rows.size() - 1).add(cell);
		b(actor);
		z = true;
		return cell;
	}

	/** background */
	public void a(Drawable drawable) {
		background = drawable;
		z = true;
	}

	@Override
	public float a() { return background == null ? 0f : background.minWidth(); }

	@Override
	public float b() { return background == null ? 0f : background.minHeight(); }

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		if (background != null) background.draw(batch, g_2, h_2, i, j_2, tint(parentAlpha));
		super.a(batch, parentAlpha);
	}

	@Override
	public void validate(float parentWidth, float parentHeight) {
		super.validate(parentWidth, parentHeight);
		if (z || i != laidWidth || j_2 != laidHeight) layout();
	}

	/**
	 * Each row is laid out on its own: unlike libGDX's Table, the cells of one column get no
	 * shared width, and there is no fill y or colspan.
	 */
	private void layout() {
		z = false;
		laidWidth = i;
		laidHeight = j_2;
		int count = rows.size(), growing = 0;
		float[] heights = new float[count];
		boolean[] grows = new boolean[count];
		// Only the top pad is kept out; libGDX's Table also pads left, bottom and right.
		float spare = j_2 - C.get();
		for (int r = 0; r < count; r++) {
			for (e cell : rows.get(r)) {
				measure(cell);
				heights[r] = Math.max(heights[r], cell.height + get(cell.s) + get(cell.u));
				grows[r] |= cell.expandY;
			}
			spare -= heights[r];
			if (grows[r]) growing++;
		}
		float top = j_2 - C.get() - (growing == 0 ? spare / 2f : 0f);
		for (int r = 0; r < count; r++) {
			if (grows[r]) heights[r] += spare / growing;
			ArrayList<e> row = rows.get(r);
			float spareWidth = i;
			int wide = 0;
			for (e cell : row) {
				spareWidth -= cell.width + get(cell.t) + get(cell.v);
				if (cell.expandX) wide++;
			}
			float x = wide == 0 ? spareWidth / 2f : 0f;
			for (e cell : row) {
				float width = cell.width + get(cell.t) + get(cell.v) + (cell.expandX ? spareWidth / wide : 0f);
				place(cell, x, top - heights[r], width, heights[r]);
				x += width;
			}
			top -= heights[r];
		}
	}

	/** The actor's size: its preferred size, or the cell's, kept within the cell's min and max. */
	private void measure(e cell) {
		b_2 actor = cell.actor;
		float width = actor instanceof y ? ((y) actor).a() : actor instanceof f ? ((f) actor).a() : actor.i;
		float height = actor instanceof y ? ((y) actor).b() : actor instanceof f ? ((f) actor).b() : actor.j_2;
		cell.width = clamp(cell.k == null ? width : cell.k.get(), cell.i, cell.m);
		cell.height = clamp(cell.l == null ? height : cell.l.get(), cell.j, cell.n);
	}

	private static float clamp(float size, w min, w max) {
		if (min != null) size = Math.max(size, min.get());
		if (max != null && max.get() > 0f) size = Math.min(size, max.get());
		return size;
	}

	private static float get(w value) { return value == null ? 0f : value.get(); }

	/** Sizes and places the cell's actor in the cell's area by its align, pads and fill. */
	private void place(e cell, float cellX, float cellY, float cellWidth, float cellHeight) {
		float left = get(cell.t), right = get(cell.v), top = get(cell.s), bottom = get(cell.u);
		float width = cell.w == null ? cell.width : (cellWidth - left - right) * cell.w, height = cell.height;
		int align = cell.y == null ? 1 : cell.y;
		float actorX = (align & 8) != 0 ? cellX + left
				: (align & 16) != 0 ? cellX + cellWidth - right - width
				: cellX + left + (cellWidth - left - right - width) / 2f;
		float actorY = (align & 4) != 0 ? cellY + bottom
				: (align & 2) != 0 ? cellY + cellHeight - top - height
				: cellY + bottom + (cellHeight - bottom - top - height) / 2f;
		if (I) {
			actorX = Math.round(actorX);
			actorY = Math.round(actorY);
		}
		cell.actor.a(actorX, actorY);
		cell.actor.c(width, height);
		if (cell.actor instanceof y) ((y) cell.actor).validate(width, height);
	}
}
