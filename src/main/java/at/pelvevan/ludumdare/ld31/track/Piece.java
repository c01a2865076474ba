/*
 * Represents one track tile as a tinted gauge sprite whose random colour is fixed per instance and
 * rescaled by a brightness each time place reuses the tile for a new row. Its position comes from
 * the gauge's charge, and isNear reports a settled tile within 5 units of a given height.
 */
package at.pelvevan.ludumdare.ld31.track;

import at.pelvevan.ludumdare.ld31.TextureType;
import at.pelvevan.ludumdare.ld31.gauge.Gauge;

import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.math.ah;
import com.game.assets.AssetRepository;

public final class Piece {

    public Gauge gauge;

    private int column;
    private int row;

    private float redFactor;
    private float greenFactor;
    private float blueFactor;

    float red;
    float green;
    float blue;

    /**
     * Fall fraction capped at 1; Game's update advances it and eases the gauge from velocity
     * toward target.
     */
    public float progress;
    public float dropProgress;

    float swing;
    float dropSpeed;
    ah velocity = new ah();
    ah target = new ah();

    public Piece(AssetRepository assets) {
        gauge = new Gauge(assets.getTexture(TextureType.TILES));

        // These factors are set once per piece; place multiplies them by the brightness on every
        // reuse.
        redFactor = aa.b(0.6f, 0.7f);
        greenFactor = aa.b(0.8f, 0.9f);
        blueFactor = aa.b(0.3f, 0.5f);
    }

    public ah getPosition() {
        return gauge.charge.getPosition();
    }

    public void place(int column, int row, float brightness) {
        this.column = column;
        this.row = row;

        red = redFactor * brightness;
        green = greenFactor * brightness;
        blue = blueFactor * brightness;

        gauge.setColor(red, green, blue);
    }

    final boolean isNear(float y) {
        // A piece that is still animating never counts as near, so a falling row is ignored by
        // collision checks; the 5-unit band matches the row spacing.
        return !gauge.charge.isAnimating() && Math.abs(gauge.charge.getPosition().e - y) < 5f;
    }

}
