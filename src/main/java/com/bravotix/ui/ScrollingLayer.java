/*
 * Overrides a(n) to record the screen and its width-to-height ratio; the viewport, size and offset
 * fields are not set here.
 */
package com.bravotix.ui;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.n;
import com.game.effects.ScreenViewport;

public final class ScrollingLayer extends u {

    ScreenViewport origin;
    ScreenViewport target;

    float baseWidth;
    float baseHeight;

    float offsetX;
    float offsetY;

    float aspect;

    /**
     * A height of 0 makes aspect Infinity, or NaN when the width is 0 too, since float division
     * does not throw.
     */
    @Override
    public void a(n screen) {
        // Casting before dividing keeps the fraction; 3 over 2 gives 1.5, not 1.
        aspect = (float) screen.k() / screen.l();

        A = screen;
        a(0, 0, screen.k(), screen.l());
        d(0f, 0f);
    }

}
