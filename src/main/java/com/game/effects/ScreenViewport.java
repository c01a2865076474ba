/*
 * Keeps a frame h whose two extents, j and k, come from the screen aspect ratio and the base
 * sizes. It exposes the frame's centre, its zoom m and its edges. The constructor computes the
 * extents from the ratio of Gdx.b.a() to Gdx.b.b(). setScale recomputes them and then calls
 * frame.a(), and applyTo passes frame.f to a batch.
 */
package com.game.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.math.Vector3;

public final class ScreenViewport {
    protected float scale;
    protected float maxWidth = 99999.0F;
    protected float maxHeight = 99999.0F;
    private Vector3 origin = new Vector3(0.0F, 0.0F, 0.0F);
    private ah size = new ah(0.0F, 0.0F);
    private boolean dirty = false;
    protected h frame = new h((byte) 0);
    protected float baseWidth = 120.0F;
    protected float baseHeight = 120.0F;
    protected float aspectThreshold = 1.0F;

    public ScreenViewport() {
        float aspect = (float)Gdx.b.a() / Gdx.b.b();
        if (dirty) {
            this.setScale(aspect);
        } else {
            this.computeSize(aspect);
        }

        this.dirty = true;
    }

    private void computeSize(float aspect) {
        // With both base sizes at 120 and threshold 1, aspect 0.5 gives j=120 and k=240, while
        // aspect 2 gives j=240 and k=120, so the smaller extent stays at 120.
        if (aspect < this.aspectThreshold) {
            this.frame.j = this.baseWidth;
            this.frame.k = this.baseWidth / aspect;
        } else {
            this.frame.j = this.baseHeight * aspect;
            this.frame.k = this.baseHeight;
        }

        // The 99999 default switches clamping off. With maxWidth 200 and aspect 2, j is cut from
        // 240 to 200 and k is recomputed as 100, which keeps the ratio.
        if (this.maxWidth < 99999.0F) {
            float clampedWidth = Math.min(this.frame.j, this.maxWidth);
            float clampedHeight = Math.min(this.frame.k, this.maxHeight);
            if (clampedWidth < this.frame.j) {
                this.frame.j = clampedWidth;
                this.frame.k = Math.min(this.frame.j / aspect, this.maxHeight);
            } else if (clampedHeight < this.frame.k) {
                this.frame.j = Math.min(this.frame.k * aspect, this.maxWidth);
                this.frame.k = clampedHeight;
            }
        }

    }

    public final void refresh() {
        this.frame.a();
    }

    public final void setScale(float scale) {
        this.scale = scale;
        this.computeSize(scale);
        this.frame.a();
    }

    public final void setOrigin(float x, float y) {
        this.frame.a.a = x;
        this.frame.a.b = y;
    }

    public final void applyTo(v batch) {
        batch.a(this.frame.f);
    }

    public final float getZoom() {
        return this.frame.m;
    }

    public final void setZoom(float zoom) {
        this.frame.m = zoom;
    }

    public final float getWidth() {
        return this.frame.j;
    }

    public final float scaledSize(float pixels) {
        // Converts a pixel count using j·m over Gdx.b.a() and k·m over Gdx.b.b(), the same two
        // values the constructor divides, and returns the smaller of the two results.
        return Math.min(this.frame.j * this.frame.m * pixels / (float)Gdx.b.a(), this.frame.k * this.frame.m * pixels / (float)Gdx.b.b());
    }

    public final float getLeft() {
        // Each edge is the centre frame.a plus or minus half of the extent times m. A centre of 0
        // with j=240 and m=1 gives left -120 and right 120.
        return this.frame.a.a - this.frame.j * this.frame.m / 2.0F;
    }

    public final float getRight() {
        return this.frame.a.a + this.frame.j * this.frame.m / 2.0F;
    }

    public final float getBottom() {
        return this.frame.a.b - this.frame.k * this.frame.m / 2.0F;
    }

    public final float getTop() {
        return this.frame.a.b + this.frame.k * this.frame.m / 2.0F;
    }

    public final float getX() {
        return this.frame.a.a;
    }

    public final float getY() {
        return this.frame.a.b;
    }

    public final Matrix4 getMatrix() {
        return this.frame.f;
    }
}
