package com.game.assets;

/** Marker interface for texture key enums. */
public interface TextureKey {
    /**
     * Implemented by enums; the ordinal indexes the texture entry array.
     */
    int ordinal();
}
