/*
 * PulsingSprite variant whose fade also drives the value passed to b and turns the angle passed to
 * super.a away from a base angle that is captured at trigger time.
 */
package com.game.effects;

import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.math.aa;

public final class WobblingSprite extends PulsingSprite {
    private float spinSpeed = 20.0F;
    private float scaleDelta = -1.0F;
    private boolean randomStart = true;
    private float baseRotation;

    public WobblingSprite(ad region) {
        super(region);
    }

    @Override
    public final void a(float rotation) {
        // This override records each angle as baseRotation, which is why updateFade calls super.a
        // directly. Going through this override would overwrite the base on every frame and
        // compound the spin.
        super.a(rotation);
        this.baseRotation = rotation;
    }

    @Override
    public final void updateFade(float delta) {
        if(this.active) {
            this.elapsed += 3.0F * delta;
            if(this.elapsed < this.duration) {
                float progress = this.elapsed / this.duration;
                // With scaleDelta at -1 the value goes from 1 down toward 0 as progress runs from
                // 0 to 1; after boost it goes from 1 up toward 4.
                this.b(1.0F + this.scaleDelta * progress);
                super.a(this.baseRotation + this.spinSpeed * this.elapsed);
                this.alpha = 1.0F - progress;
            } else {
                this.elapsed = this.duration;
                this.active = false;
            }
        }

    }

    @Override
    public final void trigger() {
        super.trigger();
        if(this.randomStart) {
            this.baseRotation = aa.b(0.0F, 360.0F);
        } else {
            this.baseRotation = this.w;
        }
    }

    public final void boost() {
        this.scaleDelta = 3.0F;
    }
}
