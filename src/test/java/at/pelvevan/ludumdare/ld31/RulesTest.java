/*
 * Calls the launched game's methods directly, without waiting for frames, so each rule can be
 * checked with exact numbers.
 */
package at.pelvevan.ludumdare.ld31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import at.pelvevan.ludumdare.ld31.gauge.Charge;
import at.pelvevan.ludumdare.ld31.scene.Tile;
import at.pelvevan.ludumdare.ld31.scene.TileField;

import com.app.mesh.DigitMesh;
import com.app.ui.digit.ScoreDisplay;
import com.badlogic.gdx.s;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules that scoring, the charge, the score display, sounds and the frame loop rest on. */
public class RulesTest extends GameTest {
	@Test
	public void lapsDuringTheResetCountdownDoNotScore() {
		// A countdown above zero means a crash reset is pending, and laps add nothing until it
		// reaches zero.
		screen.resetCountdown = 0.5f;
		screen.onLap();
		assertEquals(0, score());
		screen.resetCountdown = 0f;
		screen.onLap();
		assertEquals(1, score());
	}

	@Test
	public void bestScoreIsStoredOnlyWhenBeaten() {
		screen.updateScore(3);
		screen.updateScore(2);
		((s) get(main, "prefs")).a();
		assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("com.example.ludumdare.ld31", Context.MODE_PRIVATE).getInt("alltime_highscore", 0));
		assertEquals(3, (int) get(screen, "highScore"));
		assertEquals(3, shownHighScore());
	}

	@Test
	public void chargeRisesHoldsAndFallsAndWaitsForItsCooldown() {
		Charge charge = new Charge(main.assets.getTexture(TextureType.TILES));
		charge.progress = 0.1f;
		assertEquals(0.34f, charge.getProgress(), 1e-6f);
		charge.progress = 0.75f;
		assertEquals(0.425f, charge.getProgress(), 1e-6f);
		charge.progress = 0.4f;
		assertEquals(0.85f, charge.getProgress(), 1e-6f);
		charge.cooldown = 0.1f;
		assertEquals(0.375f, charge.getFade(), 1e-6f);

		charge.resize(5f);
		charge.cooldown = 0.5f;
		// 0.3 s leaves 0.2 s of the 0.5 s cooldown, so progress has not started rising.
		charge.update(0.3f);
		assertEquals(0f, charge.progress, 0f);
		charge.update(0.3f);
		assertEquals(0.675f, charge.progress, 1e-5f);
		charge.update(1f);
		// done: no longer animating, but still drawn
		assertFalse(charge.isAnimating());
		assertFalse(charge.finished);
	}

	@Test
	public void scoreDisplayRollsForwardPastNine() {
		ScoreDisplay display = new ScoreDisplay(main.assets.getTexture(TextureType.HIGHSCORE));
		DigitMesh[] digits = get(display, "digitMeshes");
		display.setValue(9);
		// digits[7] is the ones place: 9 shows 0.9, and 10 goes on to 1.0 rather than back to 0.0
		// while the tens place moves to 0.1.
		assertEquals(0.9f, digits[7].baseOffset, 1e-6f);
		display.setValue(10);
		assertEquals(1.0f, digits[7].baseOffset, 1e-6f);
		assertEquals(0.1f, digits[6].baseOffset, 1e-6f);
		assertEquals(0, digits[7].digit);
	}

	@Test
	public void aSoundPlaysOnceAFrameAndNotWhileMuted() {
		main.assets.playSound(SoundType.FALL);
		// The second call in the same frame is dropped.
		main.assets.playSound(SoundType.FALL);
		assertEquals(1, sounds("fall.wav"));
		// 0.02 s lets one 16 ms frame pass, which clears the once-a-frame limit.
		run(0.02);
		main.assets.setMuted(true);
		main.assets.playSound(SoundType.FALL);
		assertEquals(1, sounds("fall.wav"));
		main.assets.setMuted(false);
		// The muted call logged nothing, so this unmuted call still plays.
		main.assets.playSound(SoundType.FALL);
		assertEquals(2, sounds("fall.wav"));
	}

	@Test
	public void aTileFallsAtItsSpeedAndWrapsAboveTheScreen() {
		TileField field = get(main, "tiles");
		Tile tile = new Tile(main.assets, field);
		tile.respawn(10f, 100f, 60f, 1f);
		tile.a(0.5f);
		assertEquals(70f, tile.h_2, 1e-4f);
		tile.a(1.5f);
		assertEquals(field.viewport.c + 20f, tile.h_2, 0f);
	}

	@Test
	public void oneFixedUpdateAFrameAndTheAspectIsClamped() {
		float step = 1f / 60f;
		float speed = screen.scrollSpeed;
		// A long 0.05 s frame and a short 0.001 s one each run exactly one 1/60 s step, and the
		// two steps raise scrollSpeed by 2/60.
		assertEquals(step, main.runFixedSteps(0.05f), 1e-6f);
		assertEquals(step, main.runFixedSteps(0.001f), 1e-6f);
		assertEquals(speed + 2 * step, screen.scrollSpeed, 1e-5f);
		// A zero height would give an endless aspect; the zoom is held at 10 instead.
		main.resize(100, 0);
		assertEquals(10f, game.stage.getZoom(), 0f);
		// A tall 1 by 100 screen is held at the other bound, 0.1.
		main.resize(1, 100);
		assertEquals(0.1f, game.stage.getZoom(), 1e-6f);
	}
}
