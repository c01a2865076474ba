/*
 * Scene actor that steps each emitter of its particle effect itself: the frame delta becomes whole
 * milliseconds per emitter, which drive that emitter's counters and spawning, and then every
 * active particle is updated and the live count recomputed. Drawing hands g_2 and h_2 to the
 * effect and then draws each emitter into the batch.
 */
package at.pelvevan.ludumdare.ld31.scene;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.n;

public final class Emitter extends b_2
{
    public Emitter(j effect)
    {
        this.effect = effect;
    }

    // =================================================================================================================
    // FUNCTIONALITY
    // =================================================================================================================

    @Override
    public final void a(float delta)
    {
        super.a(delta);

        // advance every emitter of the effect in whole milliseconds
        int length = effect.a.b;
        for (int index = 0; index < length; ++index)
        {
            k emitter = effect.a.a(index);
            // Fractions carry over: at delta 0.0167 s, l_2 becomes 16.7, so 16 ms are used and 0.7
            // stays for the next frame. Below 1 ms the emitter is skipped entirely, particles
            // included.
            emitter.l_2 += delta * 1000;
            if (emitter.l_2 < 1) continue;

            int deltaMillis = (int) emitter.l_2;
            emitter.l_2 -= deltaMillis;

            // Until D reaches C only D advances; nothing below runs in that frame.
            if (emitter.D < emitter.C)
            {
                emitter.D += deltaMillis;
            }
            else
            {
                if (emitter.v)
                {
                    emitter.v = false;
                    emitter.a();
                }

                boolean done = true;
                // The emission step runs while B is below A, or, once B reaches A, when F is set
                // and w is clear, after c is called.
                if (emitter.B < emitter.A)
                {
                    emitter.B += deltaMillis;
                    done = false;
                }
                else if (emitter.F && !emitter.w)
                {
                    emitter.c();
                    done = false;
                }

                if (!done)
                {
                    emitter.z += deltaMillis;
                    float emission = emitter.x + emitter.y * emitter.a.a(emitter.B / emitter.A);
                    if (emission > 0)
                    {
                        // The rate becomes an interval: a value of 50 gives 20 ms, so a z of 45
                        // emits min(2, p − t) and leaves 5.
                        emission = 1000 / emission;
                        if (emitter.z >= emission) {
                            int emitCount = Math.min((int)(emitter.z / emission), emitter.p
                                    - emitter.t);
                            emitter.z -= emitCount * emission;
                            // The modulo also drops time beyond one interval when the p − t cap
                            // lowered the count.
                            emitter.z %= emission;
                            emitter.a(emitCount);
                        }
                    }
                    // Tops the count back up to o whenever t is below it.
                    if (emitter.t < emitter.o) {
                        emitter.a(emitter.o - emitter.t);
                    }
                }
            }

            // A local copy of t drops by one for each entry on which a(...) returns false, and is
            // written back once after the loop.
            boolean[] active = emitter.u;
            int currentActiveCount = emitter.t;
            n[] regions = emitter.n;
            for (int i = 0; i < active.length; i++)
            {
                if (!active[i]) continue;
                if (!emitter.a(regions[i], delta, deltaMillis)) {
                    active[i] = false;
                    currentActiveCount--;
                }
            }

            emitter.t = currentActiveCount;
        }
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha)
    {
        super.a(batch, parentAlpha);

        effect.a(g_2, h_2);

        {
            final int length = effect.a.b;
            for (int i = 0; i < length; i++)
            {
                effect.a.a(i).a(batch);
            }
        }
    }

    // =================================================================================================================
    // DATA
    // =================================================================================================================

    j effect;
}
