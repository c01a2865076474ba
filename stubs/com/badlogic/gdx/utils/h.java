// Stands in for libGDX's IntArray.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class h {
	public int[] items = new int[16];
	/** size */
	public int b;

	/** add */
	public void a(int value) {
		// Doubles; libGDX grows to 1.75 times, at least 8.
		if (b == items.length) items = Arrays.copyOf(items, b * 2);
		items[b++] = value;
	}

	/** get */
	public int b(int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		return items[index];
	}
}
