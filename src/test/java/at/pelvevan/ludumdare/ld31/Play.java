/*
 * Launches the game, lets its main looper run for the chosen time so frames render, then shuts it
 * down so dispose runs.
 */
package at.pelvevan.ludumdare.ld31;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import at.pelvevan.ludumdare.ld31.android.AndroidLauncher;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start, not a test: runs the game for -Dseconds with its log on the terminal. */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() {
		// Robolectric otherwise keeps log lines in memory only.
		ShadowLog.stream = System.out;
		ActivityController<AndroidLauncher> app = Robolectric.buildActivity(AndroidLauncher.class).setup();
		// Without -Dseconds this runs 20 seconds, about 1250 frames at 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 20)));
		app.pause().stop().destroy();
	}
}
