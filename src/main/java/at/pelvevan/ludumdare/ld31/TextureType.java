/*
 * Keys for the three textures: font, tiles and the high-score image.
 */
package at.pelvevan.ludumdare.ld31;

import com.game.assets.TextureKey;

public enum TextureType implements TextureKey {
	FONT, TILES, HIGHSCORE
}
