package com.game.assets;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.j;
import com.app.scale.UiScale;

/** Extend this class as your game class for a generic framework.
* Call the create() super for loading and scaling.
*/
public abstract class BaseGame implements ApplicationListener {

	// ----------------------------------------------------------------------------
	/** Put initialisations in here. Called on create, and repeatedly while the renderer is loading. */
	public abstract void onCreate ();
	
	/** Called on resize once started, with the clamped aspect ratio. */
	public abstract void onResize (int width, int height, float aspectRatio);
	
	/** Called on resume once started. */
	public abstract void onResume ();
	
	/** Called on pause and resume once started. */
	public void setPaused (boolean paused) {}
	
	/** Called first on dispose. */
	protected abstract void onDispose ();
	
	/** Put update logic in here if using fixed steps. */
	public abstract void update ();
	
	/** Renders a frame once loading is done. */
	public abstract void renderFrame (float dt);
	
	/** Called once per frame while the renderer is loading. */
	protected abstract void updateLoading () ;
	
	// ----------------------------------------------------------------------------
	protected String title;
	protected boolean ready;
	protected boolean started;
	protected long frameCount;
	
	/** Using fixed updates by default. Set false for dynamic updates. */
	protected boolean fixedStep = true;
	/**
	 * One fixed step is about 0.01667 s.
	 */
	protected static final float fixedTime = 1.0f / 60.0f;
	protected float accumulator;
	
	protected ViewportRenderer renderer;
	public AssetRepository assets;
	
	protected float minAspect = 0.1f;
	protected float maxAspect = 10.0f;
	
	// ----------------------------------------------------------------------------
	public BaseGame (String title) {
		
		this.title = title;
		
	}
	
	// ----------------------------------------------------------------------------
	public void setMuted (boolean muted) {
		if(assets != null) {
			assets.setMuted(muted);
		}
	}
	
	/** Runs the fixed updates for the elapsed time and returns the time they covered. */
	public final float runFixedSteps (float dt) {
		
		// The clamp keeps the accumulator below two steps, so at most one update runs per call.
		// Example: 0.005 plus dt 0.05 is held just under 0.0333, which is one update with just
		// under one step left over.
		accumulator = Math.min(accumulator + dt, Math.nextDown(fixedTime * 2.0f));
		int fps = Gdx.b.getFramesPerSecond();
		
		if(fixedStep) {
			// With fixed steps the accumulator is raised to one step, so exactly one update runs
			// per call.
			accumulator = Math.max(fixedTime, accumulator); // call at least once per frame
		}
		
		float elapsed = 0.0f; while(accumulator >= fixedTime) {
			update();
			accumulator -= fixedTime;
			elapsed += fixedTime;
		}
		
		// close to 60 fps the leftover time is dropped
		if(fps > 50 && fps < 70 && fixedStep) {
			accumulator = 0.0f;
		}
		
		return elapsed;
		
	}
	
	/** Override to supply the asset repository. */
	public AssetRepository createAssets () {
		return null;
	}
	
	// ----------------------------------------------------------------------------
	/** Auto-loading and auto-scaling (by default). Call super first. */
	@Override
	public void create () {
		
		UiScale.updateScale();
		// May be null; every later use of assets checks for that.
		assets = createAssets();
		renderer = null;
		
		if(renderer != null) {
			renderer.updateViewport(Gdx.b.a() / (float)Gdx.b.b());
			ready = false;
		} else {
			// Without a renderer, onCreate runs once and loading finishes at once.
			ready = true; onCreate(); finishLoading();
		}
		
	}
	
	/**
	 * started gates onResize and onResume. The resize here delivers the first onResize.
	 */
	private void finishLoading () {
		started = true;
		resize(Gdx.b.a(), Gdx.b.b());
		System.gc();
	}
	
	@Override
	public final void render () {
		
		// For the first 20 frames delta is capped at one fixed step (1/60 s).
		frameCount++; float delta = frameCount < 20 ? Math.min(fixedTime, Gdx.b.d()) : Gdx.b.c();
		
		if(!ready) {
			
			// time based so we don't block main thread
			long startTime = System.currentTimeMillis();
			// The do-while runs at least once, then repeats until about 15 ms pass or the renderer
			// finishes.
			do {
				
				onCreate();
				
				renderer.advanceFrame();
				
			} while((System.currentTimeMillis() - startTime < 15) && !renderer.isFinished());
			
			// Drawn once per loading frame, after the loop.
			updateLoading();
			
			if(renderer.isFinished()) { // we keep rendering until it's finished
				ready = true;
				finishLoading();
			}
			
			// renderFrame is skipped on loading frames.
			return;
		}
		
		if(assets != null) {
			// let each sound play again this frame
			for (int i = 0; i < assets.sounds.b; i++) {
				assets.sounds.a(i).played = false;
			}
		}
		
		renderFrame(delta);
		
	}
	
	/** Clamps the aspect ratio and passes it on. */
	@Override
	public final void resize(int width, int height) {
		
		// Example: 1920x1080 gives 1.778, which is inside [0.1, 10]. A positive width over a
		// height of 0 gives infinity, which clamps to 10.
		final float aspect = Math.max(minAspect, Math.min(maxAspect, (float)width / height));
		
		if(!ready) {
		
			// still loading
			renderer.updateViewport(aspect);
			
		} else {
		
			// Resizes before finishLoading are dropped.
			if(!started) { return; }
			onResize(width, height, aspect);
			
		}
		
	}
	
	@Override
	public final void resume () {
		
		resize(Gdx.b.a(), Gdx.b.b());
		if(started) { onResume(); }
		
	}
	
	@Override
	public final void pause () {
		
		resize(Gdx.b.a(), Gdx.b.b());
		if(started) { setPaused(true); }
		System.gc();
		
	}
	
	// ----------------------------------------------------------------------------
	@Override
	public void dispose () {
		
		onDispose();
		
		if(renderer != null) {
			renderer.dispose();
		}
		
		if(assets != null) {
		
			// Entries that were never loaded are still null and are skipped.
			for (int i = 0; i < assets.textures.b; i++) {
				TextureEntry texture = assets.textures.a(i);
				if (texture.texture != null) {
					texture.texture.b();
				}
			}
		
			for (int i = 0; i < assets.atlases.b; i++) {
				AtlasEntry atlas = assets.atlases.a(i);
				if (atlas.atlas != null) {
					atlas.atlas.b();
				}
			}
		
			for (int i = 0; i < assets.activeParticles.b; i++) {
				j particleEffect = assets.activeParticles.a(i);
				particleEffect.b();
			}
		
			for (int i = 0; i < assets.particleEffects.b; i++) {
				ParticleEntry particleEffect = assets.particleEffects.a(i);
				if (particleEffect.effect != null) {
					particleEffect.effect.b();
				}
			}
		
			for (int i = 0; i < assets.sounds.b; i++) {
				SoundEntry sound = assets.sounds.a(i);
				if (sound.sound != null) {
					sound.sound.b();
				}
			}
		
			for (int i = 0; i < assets.spriteSheets.b; i++) {
				com.badlogic.gdx.graphics.g2d.b spriteSheet = assets.spriteSheets.a(i);
				spriteSheet.b();
			}
		
			for (int i = 0; i < assets.bitmapFonts.b; i++) {
				com.badlogic.gdx.graphics.f bitmapFont = assets.bitmapFonts.a(i);
				bitmapFont.b();
			}
			
		}
		
		
	}
	
}
