/*
 * Holds fixed tables of texture, atlas, particle-effect and sound entries, one slot per key
 * ordinal, which a subclass fills with paths through the define methods during the register hooks
 * the constructor calls. Loading then runs one asset per updateLoading call: textures first, then
 * atlases, particle effects and sounds, with four private cursors recording where it stopped.
 * Particle effects fetch their atlas through getAtlas, and that order has already loaded every
 * atlas by then. Sounds carry a played flag that playSound sets and BaseGame.render clears each
 * rendered frame, while BaseGame.dispose releases whatever was loaded.
 */
package com.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.q;
import com.badlogic.gdx.utils.a_2;
import com.game.effects.AssetLoader;
import com.game.effects.ParticleResetEffect;

/** Populate and use this in the BaseGame class.
 * @see BaseGame */
public abstract class AssetRepository {
   
   // --------------------------------------------------------------------------
   private int textureIndex, atlasIndex, particleIndex, soundIndex;
   
   /**
    * Every table is indexed by the ordinal of its key, so each key's ordinal must be below the
    * limit passed to the constructor for that table.
    */
   a_2<TextureEntry> textures;
   a_2<AtlasEntry> atlases;
   a_2<ParticleEntry> particleEffects;
   /**
    * Copies handed out by createParticleEffect, kept here so BaseGame.dispose can release each
    * one.
    */
   a_2<j> activeParticles;
   a_2<SoundEntry> sounds;
   a_2<com.badlogic.gdx.graphics.g2d.b> spriteSheets;
   a_2<com.badlogic.gdx.graphics.f> bitmapFonts;
   /**
    * Read only by playSound; BaseGame still resets the played flags while muted.
    */
   boolean muted = false;
   
   public AssetRepository (final int textureLimit, final int atlasLimit, final int particleEffectLimit, final int soundLimit) {
      textures = new a_2<TextureEntry>(false, textureLimit);
      // Entries are created up front so that every slot already exists when a define method writes
      // into it by ordinal.
      for (int i = 0; i < textureLimit; i++) { textures.a(new TextureEntry(this)); }
      
      atlases = new a_2<AtlasEntry>(false, atlasLimit);
      for (int i = 0; i < atlasLimit; i++) { atlases.a(new AtlasEntry(this)); }
      
      particleEffects = new a_2<ParticleEntry>(false, particleEffectLimit);
      for (int i = 0; i < particleEffectLimit; i++) { particleEffects.a(new ParticleEntry(this)); }
      activeParticles = new a_2<j>();
      
      sounds = new a_2<SoundEntry>(false, soundLimit);
      for (int i = 0; i < soundLimit; i++) { sounds.a(new SoundEntry(this)); }
      
      spriteSheets = new a_2<com.badlogic.gdx.graphics.g2d.b>();
      bitmapFonts = new a_2<com.badlogic.gdx.graphics.f>();
      
      // These hooks run inside the superclass constructor, before a subclass's own field
      // initialisers and constructor body, so the register methods must not depend on subclass
      // fields.
      registerTextures(); registerAtlases(); registerParticleEffects(); registerSounds();
      checkDefinitions();
   }
   
   private void configureTexture (TextureKey key, String path, q wrapU, q wrapV, p filter) {
      TextureEntry texture = textures.a(key.ordinal());
      texture.path = path;
      // Every texture defined here requests mipmaps, and data is cleared to null before the loader
      // receives it.
      texture.mipmaps = true;
      texture.wrapU = wrapU; texture.wrapV = wrapV;
      texture.filter = filter;
      texture.data = null;
   }
   
   /** Check that all resources have been defined. */
   private void checkDefinitions () {
      for (int i = 0; i < textures.b; i++) {
         TextureEntry texture = textures.a(i);
         if (texture.path == null || texture.path.length() == 0) {
            Gdx.a.b("Repository", "Texture " + i + " is not defined - program might crash");
         }
      }
      
      for (int i = 0; i < atlases.b; i++) {
         AtlasEntry atlas = atlases.a(i);
         if (atlas.path == null || atlas.path.length() == 0) {
            Gdx.a.b("Repository", "TextureAtlas " + i + " is not defined - program might crash");
         }
      }

      for (int i = 0; i < particleEffects.b; i++) {
         ParticleEntry particleEffect = particleEffects.a(i);
         // Particle entries are checked only for a null path, so an empty path produces no report.
         if (particleEffect.path == null) {
            Gdx.a.b("Repository", "ParticleEffect " + i + " is not defined - program might crash");
         }
      }
      
      for (int i = 0; i < sounds.b; i++) {
         SoundEntry sound = sounds.a(i);
         if (sound.path == null || sound.path.length() == 0) {
            Gdx.a.b("Repository", "Sound " + i + " is not defined - program might crash");
         }
      }
   }

   public abstract void registerTextures ();
   
   public abstract void registerAtlases ();

   public abstract void registerParticleEffects ();

   public abstract void registerSounds ();

   /** Loads the next asset: textures first, then atlases, particle effects and sounds.
    * @return true: a new item was loaded, false: everything is loaded. */
   public final boolean updateLoading () {
      // Each branch loads one item and returns, so a caller keeps calling until false. With 2
      // textures and 1 atlas, calls one and two load the textures, call three loads the atlas, and
      // later calls move on to particles and sounds.
      if (textureIndex < textures.b) {
         TextureEntry texture = textures.a(textureIndex);
         texture.texture = AssetLoader.loadTexture(texture.path, texture.data, texture.mipmaps);
         texture.texture.a(texture.wrapU, texture.wrapV);
         
         // A Linear filter is skipped here; any other filter is passed as both arguments.
         if (texture.filter != p.Linear) { texture.texture.a(texture.filter, texture.filter); }
         
         textureIndex++;
         return true;
      }
      
      if (atlasIndex < atlases.b) {
         AtlasEntry atlas = atlases.a(atlasIndex);
         atlas.atlas = AssetLoader.loadAtlas(atlas.path);
         atlasIndex++;
         return true;
      }
      
      if (particleIndex < particleEffects.b) {
         ParticleEntry particleEffect = particleEffects.a(particleIndex);
         // Without an atlas key the cursor still advances, and the entry's effect stays null.
         if (particleEffect.atlasKey != null) {
            w atlas = this.getAtlas(particleEffect.atlasKey);
            particleEffect.effect = AssetLoader.loadParticleEffect(particleEffect.path, atlas);
         }
         particleIndex++;
         return true;
      }
      
      if (soundIndex < sounds.b) {
         SoundEntry sound = sounds.a(soundIndex);
         sound.sound = AssetLoader.loadSound(sound.path);
         soundIndex++;
         return true;
      }
      
      return false;
   }
   
   /** Create a duplicate ParticleEffect having the effects loaded from the keyed ParticleEffect. */
   public final j createParticleEffect (ParticleKey key) {
      // Each call adds another copy to activeParticles, which only grows, so every copy stays
      // listed until dispose.
      j effect = new ParticleResetEffect(particleEffects.a(key.ordinal()).effect);
      activeParticles.a(effect);
      return effect;
   }
   
   public final w getAtlas (AtlasKey key) {
      return atlases.a(key.ordinal()).atlas;
   }
   
   public final n getTexture (TextureKey key) {
      return textures.a(key.ordinal()).texture;
   }
   
   /** Call this at registerParticleEffects(). */
   public final void defineParticleEffect (ParticleKey key, String path, AtlasKey textureKey) {
      ParticleEntry particleEffect = particleEffects.a(key.ordinal());
      particleEffect.path = path;
      particleEffect.atlasKey = textureKey;
   }
   
   /** Plays a sound if it has not been played this frame. */
   public final void playSound (SoundKey sound) {
      playSound(sound, 1.0f);
   }
   
   /** Plays a sound with a given volume if it has not been played this frame.
    * @param volume 0.0 (silent) to 1.0 (full) */
   public final void playSound (SoundKey key, float volume) {
      if(!muted) {
	      SoundEntry sound = sounds.a(key.ordinal());
	      // The flag keeps a sound from playing twice before BaseGame.render clears it ahead of
	      // the next rendered frame; a second call this frame is ignored even at a different
	      // volume.
	      if (!sound.played) {
	         sound.sound.a(volume);
	         sound.played = true;
	      }
      }
   }
   
   public final void defineSound (SoundKey key, String path) {
      sounds.a(key.ordinal()).path = path;
   }
   
   public final void defineAtlas (AtlasKey key, String path) {
      atlases.a(key.ordinal()).path = path;
   }
   
   /** Clamped to edge with linear filtering. */
   public final void defineTexture (TextureKey key, String path) {
      // Filter is Linear, so updateLoading applies only the clamp wrap modes to this texture.
      configureTexture(key, path, q.ClampToEdge, q.ClampToEdge, p.Linear);
   }
   
   public final void defineTexture (TextureKey key, String path, q wrapU, q wrapV) {
      configureTexture(key, path, wrapU, wrapV, p.Linear);
   }
   
   /** Mute or unmute sound. */
   public final void setMuted (boolean isMuted) {
      muted = isMuted;
   }
   
   /** Not muted by default. Call setMuted() if necessary. */
   public final boolean isMuted () {
      return muted;
   }
   
}
