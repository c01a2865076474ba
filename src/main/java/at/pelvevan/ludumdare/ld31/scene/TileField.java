/*
 * Fills its own c.a viewport with 120 Tiles in three layers: 20 at speed 120 and alpha 1, 40 at 90
 * and 0.75, and 60 at 60 and 0.5. Each starts at a random point inside viewport b by c.
 */
package at.pelvevan.ludumdare.ld31.scene;

import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.math.aa;
import com.game.assets.AssetRepository;

public final class TileField extends j
{
    public TileField(com.badlogic.gdx.graphics.g2d.a batch, AssetRepository assets)
    {
        // The viewport made here is the one each Tile reads through field.viewport when it wraps.
        super(new com.badlogic.gdx.utils.c.a(), batch);

        for (int i = 0; i < 20; ++i)
        {
            Tile tile = new Tile(assets, this);
            tile.respawn(
                    aa.e(viewport.b),
                    aa.e(viewport.c),
                    120f,
                    1.00f
            );
            a(tile);
        }

        for (int i = 0; i < 40; ++i)
        {
            Tile tile = new Tile(assets, this);
            tile.respawn(
                    aa.e(viewport.b),
                    aa.e(viewport.c),
                    90f,
                    0.75f
            );
            a(tile);
        }

        for (int i = 0; i < 60; ++i)
        {
            Tile tile = new Tile(assets, this);
            tile.respawn(
                    aa.e(viewport.b),
                    aa.e(viewport.c),
                    60f,
                    0.50f
            );
            a(tile);
        }
    }
}
