package com.game.assets;

import com.badlogic.gdx.graphics.g2d.w;

/**
 * Metadata wrapper for a TextureAtlas asset.
 *
 * Wraps the loaded TextureAtlas handle and tracks its file path so
 * the repository can both load and dispose of it.
 */
final class AtlasEntry {

	final AssetRepository repository;

	/** Loaded texture atlas, or null before loading. */
	w atlas;

	AtlasEntry(AssetRepository repository) {
		this.repository = repository;
	}

	/**
	 * Set by defineAtlas. A null or empty path is only logged by checkDefinitions.
	 */
	String path;

}
