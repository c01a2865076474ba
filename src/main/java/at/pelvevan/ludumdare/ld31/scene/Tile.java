/*
 * One background tile that falls at its own speed by lowering h_2 each update. Once h_2 is below
 * −18, it re-enters above the field's viewport at a random x. respawn sets its speed, sprite
 * alpha, position and a random greenish tint, and drawing copies that color onto its sprite.
 */
package at.pelvevan.ludumdare.ld31.scene;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.aa;
import com.game.assets.AssetRepository;

import at.pelvevan.ludumdare.ld31.AtlasType;

public final class Tile extends b_2
{
    public Tile(AssetRepository assets, TileField field)
    {
        this.field = field;

        sprite = assets.getAtlas(AtlasType.LASER).b("tile");
        // The 18 here matches the −18 wrap threshold in a(delta).
        sprite.a(18f, 18f);
    }

    // =================================================================================================================
    // FUNCTIONALITY
    // =================================================================================================================

    @Override
    public final void a(float delta)
    {
        super.a(delta);

        // At speed 120 and delta 0.5, h_2 falls by 60.
        h_2 -= speed * delta;

        // wrap around to the top once the tile left the screen
        if (h_2 < -18f)
        {
            // Re-enters 20 beyond field.viewport.c. Only the horizontal value is drawn fresh; speed and
            // color from respawn() are kept.
            a(aa.e(field.viewport.b), field.viewport.c + 20f);
        }
    }

    public final void respawn(float x, float y, float speed, float parentAlpha)
    {
        this.speed = speed;

        sprite.b(parentAlpha);

        a(x, y);
        com.badlogic.gdx.graphics.b color = p_2;
        float r = aa.b(0.5f, 0.6f);
        float g = aa.b(0.7f, 0.8f);
        float b = aa.b(0.2f, 0.4f);
        // Clamped to 0..1: parentAlpha 0.75 gives 0.525, and 0.5 gives 0.35.
        float a = aa.a(parentAlpha * 0.7f, 0f, 1f);
        color.u = r;
        color.v = g;
        color.w = b;
        color.x = a;
        color.a();
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha)
    {
        // The parentAlpha passed to draw is not used; alpha comes only from the color set in
        // respawn.
        sprite.a(p_2);
        sprite.b(g_2, h_2);
        sprite.a(batch);
    }

    // =================================================================================================================
    // DATA
    // =================================================================================================================

    private float speed = 0f;

    private TileField field;

    private u sprite;
}
