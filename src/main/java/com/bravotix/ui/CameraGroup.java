/*
 * Draws a layered background through one batch. It first positions the view transform, blending it
 * toward an optional shadow viewport by shadowScale. It then sizes each scrolling layer and picks
 * its texture region, and scales a shape mesh to cover the visible area. Finally it renders the
 * mesh and then the layers.
 */
package com.bravotix.ui;

import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.utils.a_2;
import com.game.effects.ScreenViewport;
import com.app.mesh.ShapeMesh;

public abstract class CameraGroup {

    protected ScreenViewport transform;
    protected ScreenViewport shadow;

    protected float shadowScale;
    protected float yOffset;

    protected a_2<ScrollingLayer> children;
    protected ShapeMesh camera;

    public final ScreenViewport getTransform() {
        return transform;
    }

    public final void act(float delta) {
        transform.setScale(delta);
    }

    public final void draw(v batch) {
        final ScreenViewport transform = this.transform;

        // A shadowScale of 0 leaves the origin at (0, yOffset) and the zoom at 1. A scale of 1
        // copies the shadow's position, plus yOffset, and its zoom.
        if (shadow != null) {
            final float maxShift = shadowScale;

            transform.setOrigin(maxShift * shadow.getX(), maxShift * shadow.getY() + yOffset);
            transform.refresh();

            transform.setZoom(1f - maxShift + maxShift * shadow.getZoom());
            transform.refresh();
        }

        for (int c = 0, n = children.b; c < n; c++) {
            final ScrollingLayer child = children.a(c);

            float rootX = child.origin.getX();
            float zoom = child.origin.getZoom();

            float originX = rootX;
            float originY = 0f;

            // A target moves the layer horizontally by baseWidth times the target's x, and
            // vertically by minus baseWidth times its y.
            if (child.target != null) {
                originX = rootX + child.baseWidth * child.target.getX();
                originY = 0f + -child.baseWidth * child.target.getY();
            }

            float left = originX - child.origin.getWidth() / 2f;
            child.b(child.origin.getLeft(), originY + child.offsetY);

            float width = zoom * child.origin.getWidth();
            float height = child.baseHeight / zoom;

            child.a(width, height);

            // Compute region of the source texture
            float center = (left * zoom + width / 2f) / (zoom * child.baseHeight);
            // Reduced modulo 1 so the region repeats: 2.3 becomes 0.3, while a negative value
            // stays negative under Java's %.
            center = center / child.aspect % 1f;

            // The region's width is the layer's width-to-height ratio over aspect; it is centred
            // on center and shifted by offsetX.
            float rOffset = (width / height) / child.aspect;
            child.setRegionX(center - rOffset / 2f + child.offsetX);
            child.setRegionRight(center + rOffset / 2f + child.offsetX);
        }

        // Scale the shape so it covers the visible area
        float centerX = camera.getX();
        float centerY = camera.getY();

        // Takes the larger distance from the mesh centre to either view edge, divides it by half
        // the mesh size, and never goes below 1: a view reaching 300 right of centre with a
        // 400-wide mesh gives 1.5.
        float scaleX = Math.max(0f, transform.getRight() - centerX);
        float scaleY = Math.max(0f, transform.getTop() - centerY);

        scaleX = Math.max(scaleX, -Math.min(0f, transform.getLeft() - centerX));
        scaleY = Math.max(scaleY, -Math.min(0f, transform.getBottom() - centerY));

        scaleX = Math.max(1f, scaleX / (camera.getWidth() / 2f));
        scaleY = Math.max(1f, scaleY / (camera.getHeight() / 2f));

        camera.setScale(scaleX, scaleY);

        transform.applyTo(batch);

        batch.a();

        if (!batch.g_2) {
            batch.e();
            batch.g_2 = true;
        }

        camera.draw(batch);

        if (batch.g_2) {
            batch.e();
            batch.g_2 = false;
        }

        // The layers are drawn after the mesh, so they appear on top of it.
        for (int c = 0, n = children.b; c < n; c++) {
            children.a(c).a(batch);
        }

        batch.c();
    }

}
