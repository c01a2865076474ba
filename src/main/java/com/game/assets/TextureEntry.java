package com.game.assets;

import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.q;

/**
 * Metadata wrapper for a single named texture asset.
 *
 * Stores the loaded Texture handle, its file path, wrap/filter configuration,
 * mipmap flag and texture data.
 */
final class TextureEntry {

	final AssetRepository repository;

	/** Loaded Texture handle, or null before loading. */
	n texture;

	TextureEntry(AssetRepository repository) {
		this.repository = repository;
	}

	/**
	 * Set by configureTexture, which also forces mipmaps on and data to null. A null or empty path
	 * is only logged by checkDefinitions.
	 */
	String path;

	/** Horizontal wrap mode for the texture sampler. */
	q wrapU;

	/** Vertical wrap mode for the texture sampler. */
	q wrapV;

	/** Enables mipmap generation when true. */
	boolean mipmaps;

	/** Min/mag filter mode, applied when it is not Linear. */
	p filter;

	/** Texture data handed to the loader, or null. */
	k data;

}
