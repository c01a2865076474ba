/*
 * Holds the player's ship: sprite, shadow, engine, explosion and shockwave effects, plus public
 * motion, input and timer fields. update() restarts the explosion effect and triggers the
 * shockwave at the sprite's current position.
 */
package at.pelvevan.ludumdare.ld31.ship;

import at.pelvevan.ludumdare.ld31.AtlasType;
import at.pelvevan.ludumdare.ld31.ParticleType;

import com.app.mesh.SpriteMesh;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.math.ah;
import com.game.assets.AssetRepository;
import com.game.effects.WobblingSprite;

public final class PlayerShip
{
    public PlayerShip(AssetRepository assets)
    {
        sprite = new SpriteMesh(assets.getAtlas(AtlasType.LASER).a("glider"));
        shadow = new SpriteMesh(assets.getAtlas(AtlasType.LASER).a("glider_shadow"));
        // The shadow is tinted black at 0.3 alpha; the shockwave gets white at 0.4.
        shadow.setColor(0f, 0f, 0f, 0.3f);

        engineEffect = assets.createParticleEffect(ParticleType.ENGINE);
        // engineVolume is already 0.12 here, since field initializers run before the constructor
        // body.
        engineEffect.a(engineVolume);

        explosionEffect = assets.createParticleEffect(ParticleType.EXPLODE);
        explosionEffect.a(0.5f);

        shockwaveEffect = new WobblingSprite(assets.getAtlas(AtlasType.LASER).a("shockwave"));
        shockwaveEffect.setColor(1.0f, 1.0f, 1.0f, 0.4f);
        // The shockwave starts hidden (a PulsingSprite draws only once triggered); update() moves it
        // and starts it.
        shockwaveEffect.boost();
    }

    public final void update()
    {
        explosionEffect.a();
        // A sprite at (100, 200) puts the explosion at (100, 210) and the shockwave at (100,
        // 205.5).
        explosionEffect.a(sprite.getX(), sprite.getY() + 10f);

        // shockwave starts slightly below the explosion
        shockwaveEffect.moveTo(sprite.getX(), sprite.getY() + 5.5f);
        shockwaveEffect.trigger();
    }

    // =================================================================================================================
    // DATA
    // =================================================================================================================

    public ah velocity = new ah();
    /**
     * Like velocity, tilt is an ah object created per instance, so two ships never share either
     * one.
     */
    public ah tilt = new ah();

    public float maxSpeed = 40f;

    public float spinSpeed;
    public float introTimer;
    public float fadeOut;

    public float wobblePhase;
    public boolean rightHeld, leftHeld, upHeld, downHeld;

    public boolean dead;

    public SpriteMesh sprite;
    public SpriteMesh shadow;

    public j engineEffect;
    public float engineVolume = 0.12f;

    public j explosionEffect;

    public WobblingSprite shockwaveEffect;
}
