/*
 * Sprite that fades out after trigger. draw advances the fade through updateFade and then draws.
 * The override of a(batch) draws only while active, with alpha times scale folded into the colour.
 */
package com.game.effects;

import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.g2d.ad;

public class PulsingSprite extends FittedSprite {
    protected float elapsed;
    protected boolean active = false;
    protected float scale = 1.0F;
    protected float alpha = 1.0F;
    protected float duration = 1.0F;

    public PulsingSprite(ad region) {
        super(region, 30.0F);
    }

    @Override
    public final void a() {
        // Halves the factor applied in a(batch), so every later draw uses half of alpha.
        this.scale = 0.5F;
    }

    // Only drawn while active; the colour's x component is scaled for the draw and restored afterwards.
    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch) {
        if(this.active) {
            com.badlogic.gdx.graphics.b color = this.h();
            float savedX = color.x;
            color.x *= this.alpha * this.scale;
            this.a(color);
            super.a(batch);
            color.x = savedX;
            this.a(color);
        }

    }

    @Override
    public final void draw(v batch, float delta) {
        this.updateFade(delta);
        this.a(batch);
    }

    public void updateFade(float delta) {
        if(this.active) {
            // elapsed grows at three times delta. With duration 1 and delta 1/60, alpha falls by
            // 0.05 a frame and the fade ends after about 20 frames. extendDuration's 1.2 stretches
            // this to about 24.
            this.elapsed += 3.0F * delta;
            if(this.elapsed < this.duration) {
                this.alpha = 1.0F - this.elapsed / this.duration;
            } else {
                // Alpha is not set to 0 here; the sprite just stops drawing because active turns
                // false.
                this.elapsed = this.duration;
                this.active = false;
            }
        }

    }

    public void trigger() {
        this.active = true;
        this.elapsed = 0.0F;
    }

    public final void extendDuration() {
        this.duration = 1.2F;
    }
}
