/*
 * Painter backed by a ShaderBank. setup issues fixed GL state calls, and paint pushes the viewport
 * matrix into both the batch and the bank's projectionMatrix.
 */
package com.game.render;

import com.game.effects.ScreenViewport;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.c;

public final class StripPainter extends Painter {
    /**
     * Field initialisers run after super(new ShaderBank()), so config is already set when this
     * runs and the cast holds.
     */
    ShaderBank pipeline = (ShaderBank)super.config;
    c gl;

    public StripPainter() {
        super(new ShaderBank());
        this.gl = Gdx.h;
    }

    @Override
    public final void setup() {
        this.gl.glDisable(2929);
        this.gl.glDisable(2884);
        this.gl.glDepthMask(false);
        this.gl.glBlendFunc(770, 771);
    }

    @Override
    public final void paint(ScreenViewport viewport) {
        viewport.applyTo(super.batch);
        this.pipeline.projectionMatrix.a(viewport.getMatrix());
    }
}
