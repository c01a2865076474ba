/*
 * Starts the launcher activity under Robolectric before each test and exposes the game objects it
 * builds. Subclasses call run to let frames pass, key and touch to feed input through the
 * activity, and sounds or get to check what happened.
 */
package at.pelvevan.ludumdare.ld31;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import at.pelvevan.ludumdare.ld31.android.AndroidLauncher;
import at.pelvevan.ludumdare.ld31.scene.ScorePanel;
import at.pelvevan.ludumdare.ld31.ship.PlayerShip;
import at.pelvevan.ludumdare.ld31.track.Game;

import com.app.ui.digit.ScoreDisplay;
import com.app.ui.wrapper.DigitActor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches the game through AndroidLauncher, as the program joins it. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<AndroidLauncher> app;
	protected MainGame main;
	protected GameScreen screen;
	protected Game game;
	protected PlayerShip ship;

	@Before
	public void launch() {
		app = Robolectric.buildActivity(AndroidLauncher.class).setup();
		// Every test, and every relaunch through launch(), reads its game objects from this new
		// activity, so nothing carries over but stored preferences.
		main = (MainGame) app.get().listener;
		screen = get(main, "screen");
		game = screen.game;
		ship = game.player;
	}

	protected void run(double seconds) {
		// Advancing the main looper's clock runs the render posts due in that time, one every 16
		// ms, so run(0.5) gives about 31 frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected void key(int action, int code) {
		app.get().dispatchKeyEvent(new KeyEvent(action, code));
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		app.get().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	protected static int sounds(String file) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Sound");
		// Each play is logged as name, space, volume, so the trailing space stops one file name
		// matching a longer one that starts with it.
		return (int) logs.stream().filter(item -> item.msg.startsWith(file + " ")).count();
	}

	protected int score() { return get(screen, "score"); }

	protected int shownHighScore() {
		DigitActor label = get(get(main, "scorePanel"), "highScoreLabel");
		return ((ScoreDisplay) label.getTarget()).getValue();
	}

	protected ScorePanel panel() { return get(main, "scorePanel"); }

	@SuppressWarnings("unchecked")
	protected static <T> T get(Object owner, String name) {
		// getDeclaredField sees only one class, so the search climbs to superclasses for inherited
		// fields.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
