// Stands in for libGDX's ParticleEmitter.Particle: a sprite with its life (ms) and the start values
// and spans of its motion, size and fade, chosen when it is spawned.
package com.badlogic.gdx.graphics.g2d;

public class n extends u {
	public int life, currentLife;
	public float scale, scaleDiff, yScale, yScaleDiff, rotation, rotationDiff, velocity, velocityDiff;
	public float angle, angleDiff, wind, windDiff, gravity, gravityDiff, transparency, transparencyDiff;
	/** the heading (degrees) it moved along last */
	public float heading;

	public n(ad region) {
		super(region);
	}
}
