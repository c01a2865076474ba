package com.game.assets;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.n;
import com.game.effects.ScreenViewport;
import com.bravotix.ui.CameraGroup;

/** Adds game scaling to the screen device based on its aspect ratio. */
public final class ViewportRenderer {
   
   // ----------------------------------------------------------------------------
   protected int frameCounter, targetFrames;
   
   // ----------------------------------------------------------------------------
   /** Scale the viewport. */
   protected CameraGroup scaling;
   
   /** Drawn over the viewport, sized to it. */
   protected u camera;
   
   protected n texture;
   
   // ----------------------------------------------------------------------------
   private void setViewport (float width, float height) {
      
      // size it to the viewport and center it on the origin
      camera.a(width, height);
      camera.d(width / 2.0f, height / 2.0f);
      camera.b(-camera.f(), -camera.g());
      
   }
   
   /** Disposes the texture. */
   public final void dispose () {
      // texture must be set before this is called.
      texture.b();
   }
   
   /** Game screen scale based on aspect ratio supporting wider screens. */
   public final void updateViewport (float aspect) {
      
      // scaling must act on the new aspect before its transform is read below.
      scaling.act(aspect);
      
      final float vw, vh;
      
      // scale the longer texture side, keep the texture's proportions for the other
      final float devRatio = scaling.getTransform().scaledSize(Math.max(this.texture.k(), this.texture.l()));
      // Example: sides 512 and 256 with a scaled value of 1024 give 1024 by 512. Equal sides take
      // this branch.
      if(this.texture.k() >= this.texture.l()) {
         
         vw = devRatio;
         vh = (this.texture.l() / (float)this.texture.k()) * vw;
         
      } else {
         
         vh = devRatio;
         vw = (this.texture.k() / (float)this.texture.l()) * vh;
         
      }
      
      setViewport(vw, vh);
      
   }
   
   /** Draw the render buffer onto the screen. */
   public final void draw (v batch) {
      
      scaling.draw(batch);
      
      // draw the viewport sprite within the batch
      batch.a();
      
      camera.a(batch);
      
      batch.c();
      
   }
   
   public final ScreenViewport getScaling () {
      return scaling.getTransform();
   }

   public final void advanceFrame() {
      // Called from BaseGame.render on every pass of its loading loop.
      frameCounter++;
   }
   
   /** Have we done enough frames to fill it up? */
   public final boolean isFinished () {
      // With targetFrames at zero or less, this is true before any frame.
      return frameCounter >= targetFrames;
   }
   
}
