/*
 * Integer codes for which screen half a touch steers toward.
 */
package at.pelvevan.ludumdare.ld31;

/**
 * The side of the screen a touch steers to.
 */
public final class Direction {
	public static final int NONE = 0, LEFT = 1, RIGHT = 2;
}
