package at.pelvevan.ludumdare.ld31.track;

import at.pelvevan.ludumdare.ld31.GameScreen;
import at.pelvevan.ludumdare.ld31.SoundType;
import at.pelvevan.ludumdare.ld31.ship.PlayerShip;

import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.math.ah;
import com.game.assets.AssetRepository;
import com.game.effects.ScreenViewport;

/**
 * Advances the track and player each frame and ends the run on a crash.
 */
public final class Game {

    private AssetRepository assets;

    // Track components

    public PlayerShip player;
    public Track track;

    public float speed;

    // Camera and view

    public ScreenViewport stage;

    public GameScreen sequencer;

    // Reusable game vectors

    public ah offset = new ah();
    private ah cursor = new ah();

    public Game(AssetRepository assets) {
        this.assets = assets;

        stage = new ScreenViewport();
        player = new PlayerShip(assets);
        track  = new Track(assets);
    }

    // Event dispatching

    public void onEvent(SoundType sound) {
        assets.playSound(sound);
    }

    public void onEvent(SoundType sound, float pitch) {
        assets.playSound(sound, pitch);
    }

    // Update

    public void update(float delta) {
        // Update track

        track.distance += speed * delta;
        track.timer    += speed * delta;

        // Each 5 units of travel completes a lap and adds one row; only one row per update, even
        // if a large delta pushes timer past 10.
        if (track.timer > 5) {
            track.timer -= 5;
            track.lap++;
            track.listener.onLap();

            // Alternate between a short single-segment cycle and a longer
            // cycle whose rows are split into one to three segments

            --track.cycleRemaining;

            // cycleRemaining starts at 0, so the first lap lands here and sets cycleLength before
            // the curvature division below.
            if (track.cycleRemaining <= 0) {
                // Resets rowPattern before this cycle's widths are added.
                track.rowPattern.b = 0;

                if (!track.resting) {
                    track.resting = true;
                    // A resting cycle lasts 4 laps with one full-width segment.
                    track.cycleRemaining = 4;
                    track.cycleLength = 4;

                    track.rowPattern.a(13);
                }
                else {
                    track.resting = false;
                    track.cycleLength = aa.a(15, 30);
                    track.cycleRemaining = track.cycleLength;

                    int type = aa.a(1, 3);

                    switch (type) {
                        case 1: {
                            // One segment
                            track.rowPattern.a(13);
                            break;
                        }
                        case 2: {
                            // Two segments
                            int margin = aa.a(5, 7);
                            // Widths must add up to 13, the row width: margin + (13 - margin).
                            track.rowPattern.a(margin);
                            track.rowPattern.a(13 - margin);
                            break;
                        }
                        case 3: {
                            // Three segments, the middle one three pieces wide
                            int margin = aa.a(4, 6);
                            // Again 13 in total: margin + 3 + (10 - margin).
                            track.rowPattern.a(margin);
                            track.rowPattern.a(3);
                            track.rowPattern.a(10 - margin);
                            break;
                        }
                    }
                }
            }

            // Curvature value going from 0 to 1 and back to 0 over the cycle

            float curvature = (1f - aa.b(6.2831855f * track.cycleRemaining / track.cycleLength)) / 2f;
            float pieceSpeed = speed / 15f;

            int gradientWave = aa.g(5 * aa.a(6.2831855f * track.lap / 70f));

            // New rows are placed after the 22 rows of the pool
            int newRow = track.lap + 22 - 1;

            // Generate row

            int segment = 0;
            int pieceIndex = 0;

            for (int p = 0; p < 13; p++) {
                // pieceIndex counts 1-based within a segment; with widths 5 and 8, p = 5 starts
                // segment 1.
                if (pieceIndex == track.rowPattern.b(segment)) {
                    pieceIndex = 0;
                    segment++;
                }

                pieceIndex++;

                int shift = 0;

                // With two segments b / 2 is 1, so segment 0 shifts one way and segment 1 the
                // other; with one segment only the wave applies.
                if (segment < track.rowPattern.b / 2) {
                    // Segments before the middle are shifted by the curvature
                    shift = gradientWave + aa.f(3 * curvature);
                }
                else if (segment <= track.rowPattern.b / 2 && track.rowPattern.b != 2) {
                    // The middle segment follows the wave, unless there are only two segments
                    shift = gradientWave;
                }
                else {
                    // Later segments are shifted the other way
                    shift = gradientWave - aa.f(3 * curvature);
                }

                // The first and last piece of each segment are dimmed to 0.6; in a one-wide
                // segment the single piece is both.
                float brightness = pieceIndex == 1 || pieceIndex == track.rowPattern.b(segment) ? 0.6f : 1;

                // The piece at index 0 is appended again below, so the rows rotate through the
                // pool 13 pieces at a time.
                Piece piece = track.pieces.b(0);
                // p runs 0..12, so p - 6 centers the row at -6..6 before the segment offset.
                int column = p - 6 - shift;
                piece.place(column, newRow, brightness);

                // Start the falling animation of the piece

                ah position = piece.getPosition();
                // The fall starts from the piece's current position, recorded before it moves.
                piece.velocity.d = position.d;
                piece.velocity.e = position.e;

                // 5 world units per column and per row, so the new row lands at y = 5 * newRow.
                piece.target.a(5f * column, 5f * newRow);

                piece.progress = 0;
                // Swing is kept within -25..25.
                piece.swing = aa.a(1.5f * piece.velocity.d * aa.b(0.9f, 1.1f), -25f, 25f);
                piece.dropSpeed = pieceSpeed;

                piece.gauge.charge.resize(pieceSpeed);
                piece.dropProgress = 0;

                track.pieces.a(piece);
            }
        }

        for (int p = 0; p < track.pieces.b; p++) {
            Piece piece = track.pieces.a(p);

            // Animate falling

            if (piece.progress < 1f) {
                // Capped at 1 so the fall ends exactly on the target; at speed 15, dropSpeed is 1
                // and the fall takes 2 seconds.
                piece.progress = Math.min(1f, piece.progress + piece.dropSpeed * delta * 0.5f);

                float t = piece.progress;
                float x = t * t;

                piece.gauge.moveTo(piece.swing * aa.a(3.1415927f * x)
                    + piece.velocity.d * (1f - t) + t * piece.target.d,
                    piece.velocity.e * (1f - x) + x * piece.target.e
                );
            }

            // Animate bump

            if (piece.dropProgress < 1) {
                // The bump advances at 0.35 of dropSpeed, slower than the fall.
                piece.dropProgress = Math.min(1f, piece.dropProgress + piece.dropSpeed * delta * 0.35f);
            }

            float t = piece.dropProgress;
            float i = t * t * t;

            // At progress 0 both shares are 1; once landed, the green share grows from 0.25 to 1 and
            // the blue share from 0 to 1 as dropProgress reaches 1.
            float green = 1f - piece.progress + piece.progress * (0.25f + 0.75f * i);
            float blue = 1f - piece.progress + piece.progress * i;

            piece.gauge.setColor(piece.red,
                green * piece.green,
                blue * piece.blue
            );
            piece.gauge.charge.update(delta);
        }

        // Update game view

        stage.setOrigin(0, track.distance + 26.25f);
        stage.refresh();

        // Update player

        if (player.dead) {
            // A dead ship keeps turning by spinSpeed degrees per second.
            player.sprite.setRotation(player.sprite.getRotation() + player.spinSpeed * delta);
        }
        else {
            // Velocity is rebuilt every frame from the held keys, so left and right together
            // cancel.
            player.velocity.a(0, 0);

            if (player.leftHeld) {
                player.velocity.d -= player.maxSpeed;
            }

            if (player.rightHeld) {
                player.velocity.d += player.maxSpeed;
            }

            // Vertical input only counts while introTimer is not positive.
            if (player.introTimer <= 0) {
                if (player.upHeld) {
                    player.velocity.e += player.maxSpeed;
                }

                if (player.downHeld) {
                    player.velocity.e -= player.maxSpeed;
                }
            }
        }

        offset.d += player.velocity.d * delta;
        offset.e += player.velocity.e * delta;

        cursor.a(offset.d, track.distance + offset.e);

        // The ship is drawn introTimer * 42 units below the cursor.
        float shipY = cursor.e - player.introTimer * 21 * 2;
        player.sprite.setPosition(cursor.d, shipY);
        player.engineEffect.a(cursor.d, shipY - 4f);

        // Check for collisions

        if (!player.dead) {
            float x = cursor.d;
            float y = cursor.e;

            // Look for a piece below the cursor in the rows near it

            boolean onTrack = false;
            boolean rowFound = false;

            rows:
            for (int row = 0; row < track.pieces.b; row += 13) {
                if (track.pieces.a(row).isNear(y)) {
                    rowFound = true;

                    for (int p = row; p < row + 13; p++) {
                        ah position = track.pieces.a(p).getPosition();

                        // Hit box is 2.5 units around the piece center, plus 1 extra unit on the
                        // right.
                        if (x >= position.d - 2.5f && x <= position.d + 2.5f + 1f
                            && y >= position.e - 2.5f && y <= position.e + 2.5f) {
                            onTrack = true;
                            break rows;
                        }
                    }
                }
                else if (rowFound) {
                    break;
                }
            }

            if (!onTrack) {
                // A cursor not ahead of track.distance explodes without the edge checks.
                if (cursor.e <= track.distance) {
                    onEvent(SoundType.EXPLOSION);

                    player.dead = true;
                    player.engineEffect.c();
                    player.velocity.a(0, 0);
                    player.update();
                }
                else {
                    // Left of the first piece of a near row
                    boolean leftEdge = false;

                    // Assumes the 22 rows of the pool.
                    for (int r = 0; r < 22; r++) {
                        Piece piece = track.pieces.a(r * 13);

                        if (piece.isNear(y) && piece.getPosition().d > x) {
                            leftEdge = true;
                            break;
                        }
                    }

                    // Off the left edge while moving left: tumble out leftward and spin one way.
                    if (leftEdge && player.velocity.d < 0) {
                        onEvent(SoundType.FALL);

                        player.dead = true;
                        player.engineEffect.c();

                        player.spinSpeed = 360;
                        player.velocity.a(-player.maxSpeed, -player.maxSpeed);
                    }
                    else {
                        // Right of the last piece of a near row
                        boolean rightEdge = false;

                        for (int r = 0; r < 22; r++) {
                            Piece piece = track.pieces.a(r * 13 + 13 - 1);

                            if (piece.isNear(y) && piece.getPosition().d < x) {
                                rightEdge = true;
                                break;
                            }
                        }

                        // Mirror of the left edge: spin the other way.
                        if (rightEdge && player.velocity.d > 0) {
                            onEvent(SoundType.FALL);

                            player.dead = true;
                            player.engineEffect.c();

                            player.spinSpeed = -360;
                            player.velocity.a(player.maxSpeed, -player.maxSpeed);
                        }
                        else {
                            // Not past either edge, so the cursor is over a gap inside a row.
                            onEvent(SoundType.EXPLOSION);

                            player.dead = true;
                            player.engineEffect.c();
                            player.velocity.a(0, 0);
                            player.update();
                        }
                    }
                }

                // Player crashed

                sequencer.resetCountdown = 1f;
                // Every crash path above ends here, so sequencer must be set before a crash.
                sequencer.updateScore(0);
            }
        }
    }

}
