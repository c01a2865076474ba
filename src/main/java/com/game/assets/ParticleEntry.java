package com.game.assets;

import com.badlogic.gdx.graphics.g2d.j;

/**
 * Metadata wrapper for particle effect assets.
 *
 * Wraps a ParticleEffect handle, an optional AtlasKey reference, and its file
 * path to make particle-effect bookkeeping uniform with the other asset-entry classes.
 */
final class ParticleEntry {

	final AssetRepository repository;

	/**
	 * Null until loaded, and stays null when no atlas key was given.
	 */
	j effect;

	ParticleEntry(AssetRepository repository) {
		this.repository = repository;
	}

	String path;
	AtlasKey atlasKey;

}
