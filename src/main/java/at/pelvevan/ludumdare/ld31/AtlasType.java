/*
 * Keys for texture atlases; LASER, loaded from laser.atlas, is the only one.
 */
package at.pelvevan.ludumdare.ld31;

import com.game.assets.AtlasKey;

public enum AtlasType implements AtlasKey {
	LASER
}
