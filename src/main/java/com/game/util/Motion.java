/*
 * Steps toward a target at a bounded rate: from 3 toward 10 by 4 gives 7, then 10.
 */
package com.game.util;

public final class Motion {
	/** Moves current toward target by at most maxDelta, without passing it. */
	public static float approach(float current, float target, float maxDelta) {
		if (current < target) return Math.min(target, current + maxDelta);
		return Math.max(target, current - maxDelta);
	}
}
