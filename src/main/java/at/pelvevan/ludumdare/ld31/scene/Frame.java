/*
 * Builds a fixed backdrop layer: a border table filled with the "border" region, then a content
 * table holding the "line" image, a line particle Emitter, and a right and a left LaserGate. The
 * two gates, the emitter and the line each receive an action tree built from the same 5f and −5f
 * arguments, and the line gets a second one from 0.95f and 1f.
 */
package at.pelvevan.ludumdare.ld31.scene;

import at.pelvevan.ludumdare.ld31.AtlasType;
import at.pelvevan.ludumdare.ld31.ParticleType;

import com.badlogic.gdx.e.a.b.h;
import com.badlogic.gdx.e.a.b.w;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.j;
import com.game.assets.AssetRepository;

public final class Frame extends j
{
    public Frame(com.badlogic.gdx.graphics.g2d.a batch, AssetRepository assets)
    {
        // This j gets a new c.a of its own instead of one passed in, unlike ScorePanel.
        super(new com.badlogic.gdx.utils.c.a(), batch);

        h border = new h();
        border.N = true;
        border.a(new com.badlogic.gdx.e.a.c.g(assets.getAtlas(AtlasType.LASER).c("border")));
        // Added first, ahead of the content table that is added at the end.
        a(border);

        h content = new h();
        content.I = false;
        content.N = true;
        content.C = new w(70f);
        content.z = true;

        com.badlogic.gdx.e.a.b.f line = new com.badlogic.gdx.e.a.b.f(new i(assets.getAtlas(AtlasType.LASER).b("line")));
        // f is called on each image before it is placed, as LaserGate does with its beams.
        line.f();
        content.n().a(4).b().b(-48f);
        com.badlogic.gdx.e.a.b.e lineCell = content.d(line);
        lineCell.w = com.badlogic.gdx.e.a.b.e.b;
        lineCell.d();

        Emitter emitter = new Emitter(assets.createParticleEffect(ParticleType.LINE));
        content.n();
        content.d(emitter).a(4).a(30f).b(-28f).d();

        content.n();

        // The gates differ only in the flag and cell setup: a(12) with a(-10f) on the right, a(20)
        // with c(-10f) on the left, and b(30f) for both.
        LaserGate right = new LaserGate(assets, true);
        content.d(right).a(12).c().a(-10f).b(30f);

        LaserGate left = new LaserGate(assets, false);
        content.d(left).a(20).c().c(-10f).b(30f);

        right.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.a(5f, com.badlogic.gdx.math.c.o),
                        com.badlogic.gdx.e.a.a.a.a(-5f, com.badlogic.gdx.math.c.o)
                )
        ));

        left.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.a(5f, com.badlogic.gdx.math.c.o),
                        com.badlogic.gdx.e.a.a.a.a(-5f, com.badlogic.gdx.math.c.o)
                )
        ));

        emitter.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.a(5f, com.badlogic.gdx.math.c.o),
                        com.badlogic.gdx.e.a.a.a.a(-5f, com.badlogic.gdx.math.c.o)
                )
        ));

        line.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.a(5f, com.badlogic.gdx.math.c.o),
                        com.badlogic.gdx.e.a.a.a.a(-5f, com.badlogic.gdx.math.c.o)
                )
        ));

        line.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.b(0.95f, com.badlogic.gdx.math.c.p),
                        com.badlogic.gdx.e.a.a.a.b(1f, com.badlogic.gdx.math.c.q)
                )
        ));

        // Content is added only after all actions are attached.
        a(content);
    }
}
