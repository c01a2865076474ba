package com.game.assets;

/** Marker interface for sound key enums. */
public interface SoundKey {
    /**
     * Implemented by enums; the ordinal indexes the sound entry array.
     */
    int ordinal();
}
