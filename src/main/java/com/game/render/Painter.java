/*
 * Abstract renderer that stores a ShaderLayout and a new batch v, and runs AssetLoader.initDensity
 * so the density folder and blankTexture are set before a subclass constructor loads assets.
 */
package com.game.render;

import com.game.effects.AssetLoader;
import com.game.effects.ScreenViewport;
import com.badlogic.gdx.graphics.g2d.v;

public abstract class Painter {
    public ShaderLayout config;
    public v batch;

    public Painter(ShaderLayout config) {
        this.config = config;
        this.batch = new v();
        AssetLoader.initDensity();
    }

    public abstract void setup();

    public abstract void paint(ScreenViewport viewport);
}
