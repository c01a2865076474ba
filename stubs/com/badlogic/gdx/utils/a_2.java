// Stands in for libGDX's Array.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class a_2<T> {
	public Object[] items;
	/** size */
	public int b;
	public boolean ordered;

	public a_2() {
		this(true, 16);
	}

	public a_2(boolean ordered, int capacity) {
		this.ordered = ordered;
		items = new Object[Math.max(1, capacity)];
	}

	/** add */
	public void a(T item) {
		// Doubles the capacity when full; libGDX's Array grows to size * 1.75, at least 8.
		if (b == items.length) items = Arrays.copyOf(items, b * 2);
		items[b++] = item;
	}

	/** get */
	@SuppressWarnings("unchecked")
	public T a(int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		return (T) items[index];
	}

	/** remove at index */
	@SuppressWarnings("unchecked")
	public T b(int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		T item = (T) items[index];
		b--;
		if (ordered) System.arraycopy(items, index + 1, items, index, b - index);
		else items[index] = items[b];
		items[b] = null;
		return item;
	}
}
