package com.game.assets;

/**
 * Metadata wrapper for a sound asset.
 *
 * Wraps the loaded Sound handle and tracks a boolean "played" flag so
 * the sound plays at most once per frame.
 */
final class SoundEntry {

	final AssetRepository repository;

	/**
	 * Set on play and cleared each frame by BaseGame.render.
	 */
	boolean played;
	com.badlogic.gdx.b.c sound;

	SoundEntry(AssetRepository repository) {
		this.repository = repository;
	}

	String path;

}
