package at.pelvevan.ludumdare.ld31.track;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.h;
import com.game.assets.AssetRepository;
import com.game.effects.AssetLoader;

/**
 * Track state: distance, lap timing, the segment pattern for new rows, and a pool of 13 columns by
 * 22 rows of pieces.
 */
public final class Track {

    // Game progress

    public float distance;
    public float timer;
    public int lap;

    // Track pieces

    public a_2<Piece> pieces;

    // Track environment

    public b pixelColor;
    public i startImage;
    public int levelCount;

    // Procedural piece generation

    public h rowPattern;
    boolean resting;
    public int cycleRemaining;
    int cycleLength;
    public int levelIndex;

    // Events

    public TickListener listener;

    public Track(AssetRepository assets) {
        pixelColor = new b();
        rowPattern = new h();

        startImage = AssetLoader.loadPixmap("track_start.png");
        // The start image height holds sections of 13 rows; integer division drops any remainder.
        levelCount = startImage.a.c / 13;
        pieces = new a_2<Piece>();

        // Initialize piece pool
        for (int p = 0; p < 13 * 22; p++) {
            // Game reads this pool in blocks of 13 and loops over exactly 22 rows, so the pool
            // must hold 13 * 22 = 286 pieces.
            pieces.a(new Piece(assets));
        }
    }

}
