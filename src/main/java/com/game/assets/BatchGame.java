package com.game.assets;

import com.badlogic.gdx.graphics.g2d.v;
import com.game.effects.AssetLoader;
import com.game.render.Painter;
import com.game.render.StripPainter;

/** BaseGame with a shared render context and its sprite batch. */
public abstract class BatchGame extends BaseGame {

	public Painter renderContext;
	public v batch;
	
	public BatchGame (String title) {
		super(title);
	}
	
	@Override
	public final void create () {
		// Set before super.create so that onCreate, which is called from there, can already use
		// them.
		renderContext = new StripPainter();
		batch = renderContext.batch;
		super.create();
	}
	
	@Override
	public final void dispose () {
		// The context's resources go first, then the loader's, then BaseGame disposes the
		// repository assets.
		renderContext.batch.b();
		AssetLoader.disposeBlankTexture();
		super.dispose();
	}
	
	/** Draws the loading renderer through the render context. */
	@Override
	protected final void updateLoading () {
		// Runs once per loading frame, from BaseGame.render.
		renderContext.setup();
		renderContext.paint(renderer.getScaling());
		renderer.draw(batch);
	}
	
}
