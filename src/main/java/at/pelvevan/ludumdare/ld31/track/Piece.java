package at.pelvevan.ludumdare.ld31.track;

import at.pelvevan.ludumdare.ld31.TextureType;
import at.pelvevan.ludumdare.ld31.gauge.Gauge;

import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.math.ah;
import com.game.assets.AssetRepository;

/**
 * One pooled track tile, repositioned each time its row is reused.
 */
public final class Piece {

    public Gauge sprite;

    private int column;
    private int row;

    private float xFactor;
    private float yFactor;
    private float zFactor;

    float scaleX;
    float scaleY;
    float scaleZ;

    public float progress;
    public float dropProgress;

    float swing;
    float dropSpeed;
    ah velocity = new ah();
    ah target = new ah();

    public Piece(AssetRepository assets) {
        sprite = new Gauge(assets.getTexture(TextureType.TILES));

        // These factors are set once per piece; place multiplies them by the size factor on every
        // reuse.
        xFactor = aa.b(0.6f, 0.7f);
        yFactor = aa.b(0.8f, 0.9f);
        zFactor = aa.b(0.3f, 0.5f);
    }

    public ah getPosition() {
        return sprite.charge.getPosition();
    }

    public void place(int column, int row, float sizeFactor) {
        this.column = column;
        this.row = row;

        scaleX = xFactor * sizeFactor;
        scaleY = yFactor * sizeFactor;
        scaleZ = zFactor * sizeFactor;

        sprite.renderAt(scaleX, scaleY, scaleZ);
    }

    /**
     * Game uses this to decide whether this piece's row lies within 5 units of y.
     */
    final boolean isNear(float y) {
        return !sprite.charge.isAnimating() && Math.abs(sprite.charge.getPosition().e - y) < 5f;
    }

}
