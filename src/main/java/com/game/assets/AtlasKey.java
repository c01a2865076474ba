package com.game.assets;

/** Marker interface for texture atlas key enums. */
public interface AtlasKey {
	/**
	 * Implemented by enums; the ordinal indexes the atlas entry array.
	 */
	int ordinal();
}
