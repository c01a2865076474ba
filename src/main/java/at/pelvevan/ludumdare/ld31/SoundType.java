/*
 * Keys for the six game sounds, each mapped to a wav file in AssetLoader.
 */
package at.pelvevan.ludumdare.ld31;

import com.game.assets.SoundKey;

public enum SoundType implements SoundKey {
	START, FALL, ROW_POPPED, EXPLOSION, MOVE_START, MOVE_STOP
}
