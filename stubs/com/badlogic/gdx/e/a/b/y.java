// Stands in for libGDX's WidgetGroup: a group with a preferred size that may fill its parent.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.Group;

public class y extends Group {
	/** fill parent */
	public boolean N;

	/** preferred width */
	public float a() { return 0f; }

	/** preferred height */
	public float b() { return 0f; }

	/** Takes the parent's size when filling it; tables then lay out when out of date. */
	public void validate(float parentWidth, float parentHeight) {
		if (!N) return;
		// This also moves it to 0, 0; libGDX's WidgetGroup only sets the size.
		a(0f, 0f);
		c(parentWidth, parentHeight);
	}
}
