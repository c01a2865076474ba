/*
 * Base type holding three attribute slot numbers and an abstract setup step.
 */
package com.game.render;

public abstract class ShaderLayout {
    public int positionSlot;
    public int texCoordSlot;
    public int colorSlot;

    public abstract void setup();
}
