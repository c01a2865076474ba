/*
 * Runs one round of play on top of a Game. It lays out the 22-by-13 grid of track pieces and
 * resets the player ship at each restart, counts a point for each lap the track reports, and turns
 * keyboard and touch input into the ship's held-direction flags. It registers itself as the game's
 * sequencer and the track's listener, so the track calls onLap. Score and high score go to the
 * scoreboard, and a new record also goes to prefs.
 */
package at.pelvevan.ludumdare.ld31;

import at.pelvevan.ludumdare.ld31.events.StepListener;
import at.pelvevan.ludumdare.ld31.gauge.Charge;
import at.pelvevan.ludumdare.ld31.ship.PlayerShip;
import at.pelvevan.ludumdare.ld31.track.Game;
import at.pelvevan.ludumdare.ld31.track.Piece;
import at.pelvevan.ludumdare.ld31.track.TickListener;
import at.pelvevan.ludumdare.ld31.track.Track;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.n;
import com.badlogic.gdx.s;

public final class GameScreen extends n implements TickListener {
	Game game;
	private StepListener scoreboard;
	private PlayerShip ship;
	/**
	 * touchSide0 and touchSide1 remember which side pointers 0 and 1 pressed, so touch up releases
	 * that same flag.
	 */
	private int score, highScore, touchSide0 = Direction.NONE, touchSide1 = Direction.NONE;
	/**
	 * MainGame.update counts this down. While it is above zero, laps score nothing and the scroll
	 * speed is not raised, and reaching zero calls reset.
	 */
	public float resetCountdown;
	/**
	 * Set to 40 on reset; MainGame raises it to at most 80.
	 */
	float scrollSpeed;
	private boolean isMobile;
	private s prefs;
	
	public GameScreen(Game game, StepListener scoreboard, s prefs) {
		this.prefs = prefs;
		this.game = game;
		this.scoreboard = scoreboard;
		this.ship = game.player;
		this.game.sequencer = this;
		this.game.track.listener = this;
		// The stored record is read once here and shown on the scoreboard before any score exists.
		this.highScore = prefs.b("alltime_highscore");
		scoreboard.onHighScoreChanged(highScore);
		isMobile = Gdx.a.c() != com.badlogic.gdx.b_2.a;
	}
	
	/**
	 * Pieces are laid out before levelIndex advances, and game.update(0) then runs once on the
	 * fresh state before the START sound.
	 */
	public final void reset() {
		scrollSpeed = 40f;
		game.speed = 0f;
		
		Track track = game.track;
		track.lap = 0;
		track.timer = 0f;
		track.distance = 0f;
		track.cycleRemaining = 0;
		track.rowPattern.b = 0;
		// Pieces are indexed row * 13 + column and centred, with x running from -6 to 6. Rows 9 to
		// 21 are the 13 rows read from the level map.
		for (int row = 0; row < 22; row++) {
			for (int column = 0; column < 13; column++) {
				// the outer columns are dimmer
				float brightness = (column != 0 && column != 12) ? 1f : 0.6f;
				if (row >= 9 && row < 22) {
					// upper rows take their brightness from the current section of the level map
					int pixelY = track.startImage.a.c - (row - 9) - (track.levelCount - track.levelIndex - 1) * 13 - 1;
					com.badlogic.gdx.graphics.b.a(track.pixelColor, Gdx2DPixmap.getPixel(track.startImage.a.a, column, pixelY));
					brightness *= 0.2f + track.pixelColor.u * 0.75f;
				}
				Piece piece = track.pieces.a(row * 13 + column);
				int x = column - 6;
				piece.place(x, row, brightness);
				piece.progress = 1f;
				piece.dropProgress = 1f;
				piece.gauge.moveTo(x * 5f, row * 5f);
				piece.gauge.charge.reset();
				// Rows 0 to 2 get no delay, and each further row adds 5/90 s, so row 3 waits about
				// 0.056 s.
				float delay = Math.max(0f, (row * 5f - 10f) * 0.011111111f);
				if (delay > 0f) {
					Charge charge = piece.gauge.charge;
					charge.resize(5f);
					// Row 21: lead 0.21, so progress 0.79 and cooldown 0.84.
					float lead = Math.min(0.5f, delay / 5f);
					charge.progress = 1f - lead;
					charge.cooldown = Math.max(0f, delay - lead);
				}
			}
		}
		// Advancing after the loop makes the next reset read the following section, wrapping to 0
		// after the last.
		track.levelIndex = (track.levelIndex + 1) % track.levelCount;
		
		PlayerShip player = game.player;
		player.introTimer = 1f;
		player.velocity.a(0f, 0f);
		player.sprite.setRotation(0f);
		player.spinSpeed = 0f;
		player.dead = false;
		player.fadeOut = 0f;
		player.engineEffect.c();
		player.engineEffect.a();
		
		game.offset.a(0f, 10f);
		game.update(0f);
		game.onEvent(SoundType.START);
	}
	
	/**
	 * Only a score above the record replaces it. On mobile, prefs.a() is also called after the
	 * record is passed to prefs.
	 */
	public final void updateScore(int score) {
		this.score = score;
		scoreboard.onScoreChanged(score);
		
		if (score > highScore) {
			highScore = score;
			prefs.a("alltime_highscore", score);
			if (isMobile) prefs.a();
		}
	}
	
	@Override
	public final void onLap() {
		// During the reset countdown a lap still plays the sound but adds no point.
		if (resetCountdown <= 0f) updateScore(score + 1);
		game.onEvent(SoundType.ROW_POPPED, 0.05f);
	}
	
	// key down
	@Override
	public final boolean b(int keycode) {
		// Arrow keys and WASD set the same flags. Any other key returns false without a sound and
		// is left unhandled here.
		switch (keycode) {
			case 19:	// up
			case 51:	 ship.upHeld = true; break;	// W
			case 20:	// down
			case 47:	 ship.downHeld = true; break;	// S
			case 21:	// left
			case 29:	 ship.leftHeld = true; break;	// A
			case 22:	// right
			case 32:	 ship.rightHeld = true; break;	// D
			default: return false;
		}
		game.onEvent(SoundType.MOVE_START, 0.2f);
		return true;
	}
	
	// key up
	@Override
	public final boolean c(int keycode) {
		// Releases mirror key down, so holding both a WASD key and its arrow key clears the flag
		// on the first release.
		switch (keycode) {
			case 19:	// up
			case 51:	 ship.upHeld = false; break;	// W
			case 20:	// down
			case 47:	 ship.downHeld = false; break;	// S
			case 21:	// left
			case 29:	 ship.leftHeld = false; break;	// A
			case 22:	// right
			case 32:	 ship.rightHeld = false; break;	// D
			default: return false;
		}
		game.onEvent(SoundType.MOVE_STOP, 0.2f);
		return true;
	}
	
	// touch down: the left half of the screen steers left, the right half steers right; only the
	// first two fingers steer
	@Override
	public final boolean a(int x, int y, int pointer, int button) {
		int side = Direction.NONE;
		// An x below half of Gdx.b.a() counts as left; the exact middle and beyond count as right.
		if (x < Gdx.b.a()/2f) {
			side = Direction.LEFT;
		} else {
			side = Direction.RIGHT;
		}
		// Only pointers 0 and 1 record their side and steer, so touch up can release that side.
		switch (pointer) {
			case 0: touchSide0 = side; break;
			case 1: touchSide1 = side; break;
			default: return false;
		}
		if (side == Direction.LEFT) ship.leftHeld = true;
		else ship.rightHeld = true;
		game.onEvent(SoundType.MOVE_START, 0.2f);
		return true;
	}
	
	// touch up
	@Override
	public final boolean b(int x, int y, int pointer, int button) {
		// Releases the flag of the side this pointer pressed. A pointer with no recorded side
		// clears nothing but still plays MOVE_STOP.
		switch (pointer) {
			case 0: 
				if (touchSide0 == Direction.LEFT)  ship.leftHeld = false;
				else if (touchSide0 == Direction.RIGHT) ship.rightHeld = false;
				touchSide0 = Direction.NONE;
				break;
			case 1: 
				if (touchSide1 == Direction.LEFT)  ship.leftHeld = false;
				else if (touchSide1 == Direction.RIGHT) ship.rightHeld = false;
				touchSide1 = Direction.NONE;
				break;
			default: return false;
		}
		game.onEvent(SoundType.MOVE_STOP, 0.2f);
		return true;
	}
}
