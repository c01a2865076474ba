/*
 * Feeds Game.update single large or tiny steps, with track and ship state set by hand, to check
 * row building and each crash case exactly.
 */
package at.pelvevan.ludumdare.ld31.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import at.pelvevan.ludumdare.ld31.GameTest;

import com.badlogic.gdx.graphics.g2d.v;

import org.junit.Test;

/** Row generation and the crash branches of Game.update. */
public class TrackRulesTest extends GameTest {
	private Piece piece(int index) { return game.track.pieces.a(index); }

	/** One update of 5.2 units: one lap, one new row. */
	private void lap() {
		// 40 units per second for 0.13 s covers 5.2 units, just over the 5-unit row spacing.
		game.speed = 40f;
		game.update(0.13f);
	}

	@Test
	public void rowsAddUpTo13AndRotateThroughThePool() {
		Track track = game.track;
		for (int n = 0; n < 80; n++) {
			Piece first = piece(0);
			lap();
			int sum = 0;
			for (int i = 0; i < track.rowPattern.b; i++) sum += track.rowPattern.b(i);
			assertEquals(13, sum);
			assertEquals(286, track.pieces.b);
			// The oldest row is recycled to the end: the first piece before a lap is index 273
			// after it, the first of the newest 13.
			assertSame(first, piece(273));
			assertEquals(5f * (track.lap + 21), piece(285).target.e, 0f);
		}
	}

	@Test
	public void curvaturePushesSegmentsApart() {
		Track track = game.track;
		// Two segments, 5 and 8 wide, replace the generated pattern.
		track.rowPattern.b = 0;
		track.rowPattern.a(5);
		track.rowPattern.a(8);
		// half way through the cycle the curvature is 1
		track.cycleLength = 20;
		track.cycleRemaining = 11;
		lap();
		float[] columns = new float[13];
		// Centred, the 13 columns run -6 to 6, so segment 0 would take -6 to -2 and segment 1 -1
		// to 6; moving each 3 outward gives -9 to -5 and 2 to 9.
		for (int p = 0; p < 13; p++) columns[p] = piece(273 + p).target.d / 5f;
		// segment 0 moves 3 columns left, segment 1 three right (the wave is 0 at lap 1)
		assertEquals(-9f, columns[0], 0f);
		assertEquals(-5f, columns[4], 0f);
		assertEquals(2f, columns[5], 0f);
		assertEquals(9f, columns[12], 0f);
		// segment ends are dimmed to 0.6
		for (int p : new int[] { 0, 4, 5, 12 }) assertTrue(piece(273 + p).red < 0.45f);
		for (int p : new int[] { 1, 3, 6, 11 }) assertTrue(piece(273 + p).red > 0.55f);
	}

	@Test
	public void overAGapExplodes() {
		// take away the piece under the ship (row 2, column 0)
		piece(2 * 13 + 6).gauge.moveTo(100f, 10f);
		game.update(0.001f);
		assertCrash("explosion.wav", 0f);
		assertEquals(0f, ship.velocity.d, 0f);
		// the explosion bursts
		v batch = new v();
		batch.a();
		ship.explosionEffect.a(batch, 0.05f);
		assertTrue(ship.explosionEffect.a.a(0).t > 0);
	}

	@Test
	public void pastTheLeftEdgeMovingLeftFalls() {
		// -40 is 8 columns of 5 to the left.
		game.offset.d = -40f;
		ship.leftHeld = true;
		game.update(0.001f);
		// Leaving toward the drop falls with spin 360 here and -360 on the right, with velocity at
		// full speed toward it.
		assertCrash("fall.wav", 360f);
		assertEquals(-ship.maxSpeed, ship.velocity.d, 0f);
	}

	@Test
	public void pastTheLeftEdgeMovingRightExplodes() {
		game.offset.d = -40f;
		ship.rightHeld = true;
		game.update(0.001f);
		assertCrash("explosion.wav", 0f);
	}

	@Test
	public void pastTheRightEdgeMovingRightFalls() {
		game.offset.d = 40f;
		ship.rightHeld = true;
		game.update(0.001f);
		assertCrash("fall.wav", -360f);
		assertEquals(ship.maxSpeed, ship.velocity.d, 0f);
	}

	@Test
	public void behindTheTrackExplodes() {
		game.offset.e = -5f;
		game.update(0.001f);
		assertCrash("explosion.wav", 0f);
	}

	@Test
	public void onTheTrackNothingHappens() {
		game.update(0.001f);
		assertFalse(ship.dead);
		assertEquals(0f, screen.resetCountdown, 0f);
	}

	private void assertCrash(String sound, float spin) {
		assertTrue(ship.dead);
		assertEquals(1, sounds(sound));
		assertEquals(spin, ship.spinSpeed, 0f);
		// Every crash starts a 1 second reset countdown.
		assertEquals(1f, screen.resetCountdown, 0f);
	}
}
