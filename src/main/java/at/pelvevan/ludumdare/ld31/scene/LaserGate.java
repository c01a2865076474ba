/*
 * Group for one side of the laser gate: two beam images from the "laser" and "laser_back" regions,
 * a plasma Emitter, and a spark Emitter whose effect and offset depend on the side. For the right
 * side, both beams get m = −1 and each plasma emitter's values are negated, while the spark effect
 * is chosen per side instead. The gate reports a and b from the top beam, and update and draw go
 * straight to the parent.
 */
package at.pelvevan.ludumdare.ld31.scene;

import at.pelvevan.ludumdare.ld31.AtlasType;
import at.pelvevan.ludumdare.ld31.ParticleType;

import com.badlogic.gdx.e.a.b.y;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.k;
import com.game.assets.AssetRepository;

public final class LaserGate extends y
{
    public LaserGate(AssetRepository assets, boolean right)
    {
        topBeam = new com.badlogic.gdx.e.a.b.f(new i(assets.getAtlas(AtlasType.LASER).b("laser")));
        topBeam.f();

        bottomBeam = new com.badlogic.gdx.e.a.b.f(new i(assets.getAtlas(AtlasType.LASER).b("laser_back")));
        bottomBeam.f();
        // The back beam is offset by (−4, −3); the top beam gets no such call.
        bottomBeam.a(-4f, -3f);
        plasma = new Emitter(assets.createParticleEffect(ParticleType.PLASMA));
        plasma.a(65f, 50f);

        // Only the back beam gets this action, built from 0.9f and 1.0f with 0.1f each.
        bottomBeam.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.a(0.9f, 0.1f),
                        com.badlogic.gdx.e.a.a.a.a(1.0f, 0.1f)
                ))
        );

        if (right)
        {
            sparks = new Emitter(assets.createParticleEffect(ParticleType.SPARK_RIGHT));
            // Sparks sit at x 100 on the right and x 10 on the left, both at 48, while the plasma
            // is at (65, 50) on both sides.
            sparks.a(100f, 48f);
        }
        else
        {
            sparks = new Emitter(assets.createParticleEffect(ParticleType.SPARK_LEFT));
            sparks.a(10f, 48f);
        }


        b(sparks);
        b(bottomBeam);
        b(plasma);
        b(topBeam);

        if (right)
        {
            topBeam.m = -1f;
            bottomBeam.m = -1f;

            // mirror the plasma emitters horizontally
            j effect = plasma.effect;
            int length = effect.a.b;
            for (int index = 0; index < length; ++index)
            {
                k emitter = effect.a.a(index);
                emitter.e.b(-emitter.e.f, -emitter.e.g);
                emitter.e.a(-emitter.e.a, -emitter.e.d);
                emitter.g.b(-emitter.g.f, -emitter.g.g);
                emitter.g.a(-emitter.g.a, -emitter.g.d);
                emitter.f.b(-emitter.f.f, -emitter.f.g);
                emitter.f.a(-emitter.f.a, -emitter.f.d);
                emitter.c.b(-emitter.c.f, -emitter.c.g);
                emitter.c.a(-emitter.c.a, -emitter.c.d);
                // For i only the a and d pair is negated; unlike e, g, f and c, it gets no b call.
                emitter.i.a(-emitter.i.a, -emitter.i.d);
            }
        }
    }

    // =================================================================================================================
    // FUNCTIONALITY
    // =================================================================================================================

    @Override
    public final float a()
    {
        // The gate's a and b come from the top beam, so the cells Frame puts it in see that
        // image's values.
        return topBeam.a();
    }

    @Override
    public final float b()
    {
        return topBeam.b();
    }

    @Override
    public final void a(float delta)
    {
        super.a(delta);
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha)
    {
        super.a(batch, parentAlpha);
    }

    // =================================================================================================================
    // DATA
    // =================================================================================================================

    private com.badlogic.gdx.e.a.b.f topBeam;
    private com.badlogic.gdx.e.a.b.f bottomBeam;

    private Emitter plasma;
    private Emitter sparks;
}
