package com.game.assets;

/** Marker interface for particle effect key enums. */
public interface ParticleKey {
    /**
     * Implemented by enums; the ordinal indexes the particle entry array.
     */
    int ordinal();
}
