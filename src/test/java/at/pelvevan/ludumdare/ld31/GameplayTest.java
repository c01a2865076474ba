/*
 * Drives the launched game through real key and touch events and elapsed time, then checks the
 * effects through public fields, logged sound plays and reflected private state; relaunching tests
 * rely on preferences surviving between launches.
 */
package at.pelvevan.ludumdare.ld31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import at.pelvevan.ludumdare.ld31.android.AndroidLauncher;
import at.pelvevan.ludumdare.ld31.gauge.Gauge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.v;
import com.game.effects.AssetLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** One test for each thing the game does, through AndroidLauncher. */
public class GameplayTest extends GameTest {
	@Test
	public void startLoadsEveryAssetAndBuildsTheTrack() {
		for (TextureType type : TextureType.values()) assertNotSame(type.name(), AssetLoader.getBlankTexture(), main.assets.getTexture(type));
		for (String region : new String[] { "border", "line", "laser", "laser_back", "sound_on", "sound_off", "tile", "glider", "glider_shadow", "shockwave" })
			assertNotNull(region, main.assets.getAtlas(AtlasType.LASER).a(region));
		for (ParticleType type : ParticleType.values()) assertEquals(type.name(), 1, main.assets.createParticleEffect(type).a.b);
		// 22 rows of 13 pieces, 286 in all.
		assertEquals(22 * 13, game.track.pieces.b);
		// a piece's meter shows its charge's own cell
		Gauge gauge = game.track.pieces.a(0).gauge;
		assertEquals(gauge.charge.regionY + gauge.charge.regionHeight, gauge.meter.E, 0f);
		assertEquals(1, sounds("start.wav"));
		assertTrue(ShadowLog.getLogsForTag("Loader").isEmpty());
		assertTrue(ShadowLog.getLogsForTag("Repository").isEmpty());
	}

	@Test
	public void keysSteerAndPlayMoveSounds() {
		// Key events pass through the activity's onKeyDown to the game's input processor, which
		// sets the held flags at once.
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
		assertTrue(ship.leftHeld);
		run(0.5);
		assertEquals(-20f, game.offset.d, 2f);
		// the glider's tilt has eased to the held side
		assertEquals(35f, ship.tilt.e, 0f);
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
		assertFalse(ship.leftHeld);
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_D);
		assertTrue(ship.rightHeld);
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_W);
		assertTrue(ship.upHeld);
		// once a frame: the left key's frame, then D and W in one frame
		assertEquals(2, sounds("move_start.wav"));
		assertEquals(1, sounds("move_stop.wav"));
	}

	@Test
	public void touchSteersByHalfAndTracksTwoFingers() {
		// Screen size in pixels, so 0.25 and 0.75 of the width fall in the left and right halves.
		int width = Gdx.b.a(), height = Gdx.b.b();
		touch(MotionEvent.ACTION_DOWN, width * 0.25f, height * 0.5f);
		assertTrue(ship.leftHeld);
		long now = android.os.SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		ids[0].id = 0;
		ids[1].id = 1;
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		at[0].x = width * 0.25f;
		at[1].x = width * 0.75f;
		at[0].y = at[1].y = height * 0.5f;
		// The pointer index goes in the action's upper bits; index 1 marks the second finger as
		// the one going down.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		app.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | second, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		assertTrue(ship.rightHeld);
		// With no index bits the action index is 0, so the left finger at a quarter width lifts
		// and only right stays held.
		app.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_UP, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
		assertFalse(ship.leftHeld);
		assertTrue(ship.rightHeld);
	}

	@Test
	public void runScrollsSpeedsUpAndScoresEachRow() {
		run(2);
		int laps = game.track.lap;
		assertTrue("laps " + laps, laps >= 14);
		// Two seconds is about 125 frames; every lap scores one point and plays one row sound, so
		// the three counts agree.
		assertEquals(laps, score());
		assertEquals(laps, sounds("row_popped.wav"));
		assertEquals(42f, screen.scrollSpeed, 0.2f);
		assertTrue(ship.engineEffect.a.a(0).t > 0);
		// the newest row falls in far ahead of the first 22
		float top = 0;
		for (int i = 0; i < game.track.pieces.b; i++) top = Math.max(top, game.track.pieces.a(i).getPosition().e);
		// Rows sit 5 units apart, so a top above 105 lies past the 22 rows the track starts with.
		assertTrue(top > 21 * 5);
	}

	@Test
	public void crashFallsThenTheNextSectionIsBuilt() {
		run(1);
		assertTrue(score() > 0);
		int level = game.track.levelIndex;
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		run(1.2);
		assertTrue(ship.dead);
		assertEquals(1, sounds("fall.wav"));
		assertEquals(360f, ship.spinSpeed, 0f);
		assertEquals(0, score());
		int best = get(screen, "highScore");
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
		// A crash starts a 1 second reset countdown, so 1.1 seconds more ends it and play starts
		// again with a second start sound.
		run(1.1);
		assertFalse(ship.dead);
		assertEquals(2, sounds("start.wav"));
		assertEquals((level + 1) % game.track.levelCount, game.track.levelIndex);
		assertEquals(best, (int) get(screen, "highScore"));
	}

	@Test
	public void bestScoreIsKeptAcrossLaunches() {
		run(1.5);
		int best = score();
		assertTrue(best > 0);
		// Shutting down must have written the best score to the preferences file read below.
		app.pause().stop().destroy();
		assertEquals(best, RuntimeEnvironment.getApplication().getSharedPreferences("com.example.ludumdare.ld31", Context.MODE_PRIVATE).getInt("alltime_highscore", 0));
		launch();
		assertEquals(best, shownHighScore());
	}

	@Test
	public void soundToggleTapMutesAndIsStored() {
		// 60 pixels in from the right edge and 60 down from the top, in y-down screen pixels,
		// where the sound toggle is tapped.
		touch(MotionEvent.ACTION_DOWN, Gdx.b.a() - 60, 60);
		touch(MotionEvent.ACTION_UP, Gdx.b.a() - 60, 60);
		assertTrue(main.assets.isMuted());
		// The toggle takes the tap, so it does not steer even though it lies in the right half.
		assertFalse(ship.rightHeld);
		app.pause().stop().destroy();
		launch();
		assertTrue(main.assets.isMuted());
		run(1);
		// This 1 is the first launch's start sound; muted after the relaunch, neither the start
		// nor any row adds a log line.
		assertEquals(1, sounds("start.wav"));
		assertEquals(0, sounds("row_popped.wav"));
	}

	@Test
	public void pauseStopsFramesResumeGoesOnExitDisposes() {
		run(0.5);
		app.pause();
		// Pausing removes the pending render post, so the frame count must not move while paused.
		long frames = get(main, "frameCount");
		run(0.5);
		assertEquals(frames, (long) get(main, "frameCount"));
		app.resume();
		run(0.5);
		// Half a second is about 31 frames, so more than 20 shows rendering came back.
		assertTrue((long) get(main, "frameCount") > frames + 20);
		app.pause().stop().destroy();
		// Destroy runs the game's dispose, which must release a loaded texture and AssetLoader's
		// blank one.
		assertTrue(main.assets.getTexture(TextureType.TILES).disposed);
		assertTrue(AssetLoader.getBlankTexture().disposed);
	}

	@Test
	public void eachFrameDrawsThroughTheBatch() {
		run(0.5);
		v batch = main.batch;
		int before = batch.draws;
		run(0.016);
		// 120 tiles, 286 pieces, the ship and its shadow, the frame and the score panel
		assertTrue("draws " + (batch.draws - before), batch.draws - before > 120 + 286 + 2);
	}
}
