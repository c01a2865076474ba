/*
 * Sprite subclass that fits its longer side to a fixed length, 30 for a region and 5 for a
 * texture, keeps the source aspect ratio, and hands the resulting size to initSize.
 */
package com.game.effects;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.g2d.u;

public class FittedSprite extends u {
    public FittedSprite(ad region, float height) {
        super(region);
        float width = 30.0F;
        // Example: F=60 and G=30 give aspect 2, so width stays 30 and height becomes 15. When
        // aspect is 1 or less, the height argument is kept and width is scaled down by aspect.
        float aspect = (float)region.F / region.G;
        if (aspect > 1.0F) {
            height = 30.0F / aspect;
        } else {
            width = 30.0F * aspect;
        }

        this.initSize(width, height);
    }

    public FittedSprite(n texture) {
        super(texture);
        float width = 5.0F;
        float aspect = (float)texture.k() / texture.l();
        float height;
        if (aspect > 1.0F) {
            height = 5.0F / aspect;
        } else {
            width *= aspect;
            height = 5.0F;
        }

        this.initSize(width, height);
    }

    private void initSize(float width, float height) {
        this.a(width, height);
        this.d(width / 2.0F, height / 2.0F);
    }

    public void draw(v batch, float delta) {
        this.a(batch);
    }

    public final void moveTo(float x, float y) {
        this.b(x - this.f(), y - this.g());
    }
}
