/*
 * Keys for the six particle effects, each defined against the LASER atlas.
 */
package at.pelvevan.ludumdare.ld31;

import com.game.assets.ParticleKey;

public enum ParticleType implements ParticleKey {
	PLASMA, LINE, SPARK_LEFT, SPARK_RIGHT, ENGINE, EXPLODE
}
