/*
 * Copy of a particle effect j whose a() first resets state on every emitter in this.a, bounded by
 * this.a.b, before running the base a().
 */
package com.game.effects;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.k;

public final class ParticleResetEffect extends j {
    public ParticleResetEffect(j source) {
        super(source);
    }

    // Clears each emitter's counters and flags, then runs the base method.
    @Override
    public final void a() {
        int count = this.a.b;

        for(int index = 0; index < count; ++index) {
            k emitter = this.a.a(index);
            emitter.z = 0;
            emitter.B = emitter.A;
            boolean[] flags = emitter.u;

            for(int flagIndex = 0; flagIndex < flags.length; ++flagIndex) {
                flags[flagIndex] = false;
            }

            emitter.t = 0;
            // b() runs for each emitter after its fields are cleared, and the base a() runs only
            // after the whole loop.
            emitter.b();
        }

        super.a();
    }
}
