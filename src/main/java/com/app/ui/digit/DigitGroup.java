/*
 * Groups child digit nodes, forwarding spacing, scale and position changes to every child and
 * drawing the visible ones in the order they were added. Each child is placed at the group's
 * position plus the group's own offset times spacing, and the child's own offset is applied by the
 * child when it draws.
 */
package com.app.ui.digit;

import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.utils.a_2;

public abstract class DigitGroup extends DigitBase {
	protected a_2<DigitBase> digits = new a_2<DigitBase>();
	
	protected DigitGroup() {
		super(32.0f);
	}
	
	/**
	 * Reads the first child, so the group needs at least one.
	 */
	@Override public float getWidth() { return digits.a(0).getWidth(); }
	
	@Override public float getHeight() { return digits.a(0).getHeight(); }
	
	/** Add a new digit, and return it */
	protected final DigitBase addDigit(DigitBase digit) {
		digit.setSpacing(spacing);
		digit.setPosition(position.d + offset.d * spacing, position.e + offset.e * spacing);
		// Insertion order is draw order, so the first child added draws underneath the rest.
		digits.a(digit);
		return digit;
	}
	
	/** Add a new digit at the given horizontal offset, and return it */
	protected final DigitBase addDigitAt(DigitBase digit, float x) {
		digit.setOffset(x, 0.0f);
		return addDigit(digit);
	}
	
	@Override
	public final void setSpacing(float spacing) {
		super.setSpacing(spacing);
		for (int i = 0; i < digits.b; ++i) digits.a(i).setSpacing(spacing);
	}
	
	@Override
	public final void setPosition(float x, float y) {
		super.setPosition(x, y);
		for (int i = 0; i < digits.b; ++i)
			digits.a(i).setPosition(x + offset.d * spacing, y + offset.e * spacing);
	}
	
	@Override
	public final void draw(v batch, float delta) {
		super.draw(batch, delta);
		for (int i = 0; i < digits.b; ++i) {
			DigitBase digit = digits.a(i);
			// Children with visible false are skipped here but still receive spacing, scale and
			// position updates.
			if (digit.isVisible()) digit.draw(batch, delta);
		}
	}
	
	@Override
	public final void setScale(float scale) {
		super.setScale(scale);
		for (int i = 0; i < digits.b; ++i) digits.a(i).setScale(scale);
	}
	
	@Override
	public final void setOffset(float x, float y) {
		super.setOffset(x, y);
		// Re-running setPosition pushes the new offset down to every child.
		setPosition(position.d, position.e);
	}
}
