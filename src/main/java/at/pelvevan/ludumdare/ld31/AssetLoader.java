/*
 * Maps each texture, atlas, particle effect and sound key of the game to its file path, filling
 * the AssetRepository through its four register hooks. The constructor sizes the repository by the
 * number of constants in each key enum, so a new enum constant also needs a matching define call
 * here.
 */
package at.pelvevan.ludumdare.ld31;

import com.game.assets.AssetRepository;
import com.badlogic.gdx.graphics.q;

public final class AssetLoader extends AssetRepository {
	public AssetLoader() {
		super(TextureType.values().length, AtlasType.values().length, ParticleType.values().length, SoundType.values().length);
	}

	@Override
	public final void registerTextures() {
		defineTexture(TextureType.FONT, "fonts/full.png");
		// TILES gets Repeat on both axes, HIGHSCORE below takes ClampToEdge then Repeat, and FONT
		// uses the two-argument form.
		defineTexture(TextureType.TILES, "textures/tiles.png", q.Repeat, q.Repeat);
		defineTexture(TextureType.HIGHSCORE, "textures/highscore.png", q.ClampToEdge, q.Repeat);
	}

	@Override
	public final void registerAtlases() {
		defineAtlas(AtlasType.LASER, "texturemaps/laser.atlas");
	}

	@Override
	public final void registerParticleEffects() {
		// Every effect names the LASER atlas, so that key must stay defined in registerAtlases.
		defineParticleEffect(ParticleType.PLASMA, "plasma.p", AtlasType.LASER);
		defineParticleEffect(ParticleType.LINE, "line.p", AtlasType.LASER);
		defineParticleEffect(ParticleType.SPARK_LEFT, "spark_left.p", AtlasType.LASER);
		defineParticleEffect(ParticleType.SPARK_RIGHT, "spark_right.p", AtlasType.LASER);
		defineParticleEffect(ParticleType.ENGINE, "engine.p", AtlasType.LASER);
		defineParticleEffect(ParticleType.EXPLODE, "explode.p", AtlasType.LASER);
	}

	@Override
	public final void registerSounds() {
		defineSound(SoundType.START, "start.wav");
		defineSound(SoundType.FALL, "fall.wav");
		defineSound(SoundType.ROW_POPPED, "row_popped.wav");
		defineSound(SoundType.EXPLOSION, "explosion.wav");
		defineSound(SoundType.MOVE_START, "move_start.wav");
		defineSound(SoundType.MOVE_STOP, "move_stop.wav");
	}
}
