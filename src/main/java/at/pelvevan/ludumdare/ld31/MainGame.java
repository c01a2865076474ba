/*
 * Builds the game, frame, score panel, tile field and GameScreen once assets finish loading,
 * advances them at a fixed step in update, and draws them in renderFrame. update handles the
 * restart countdown, raises scroll speed and engine volume, and animates the score label.
 * renderFrame draws the pieces and animates the ship's scale, tilt, shadow and fade. The mute
 * state and the high score are kept through prefs.
 */
package at.pelvevan.ludumdare.ld31;

import at.pelvevan.ludumdare.ld31.gauge.Gauge;
import at.pelvevan.ludumdare.ld31.scene.Frame;
import at.pelvevan.ludumdare.ld31.scene.ScorePanel;
import at.pelvevan.ludumdare.ld31.scene.TileField;
import at.pelvevan.ludumdare.ld31.ship.PlayerShip;
import at.pelvevan.ludumdare.ld31.track.Game;
import at.pelvevan.ludumdare.ld31.track.Track;

import com.game.assets.AssetRepository;
import com.game.assets.BatchGame;
import com.game.util.Motion;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.o;
import com.badlogic.gdx.s;

public final class MainGame extends BatchGame {
	private TileField tiles;
	private Game game;
	private Frame stage;
	private ScorePanel scorePanel;
	private GameScreen screen;
	private s prefs;
	
	public MainGame() {
		super("en");
	}
	
	@Override
	public final void onCreate() {
		// Spins until updateLoading returns false, so every asset is loaded before any object
		// below uses it.
		while (assets.updateLoading()) {}
		prefs = Gdx.a.a("com.example.ludumdare.ld31");
		assets.setMuted(prefs.a("muted"));
		
		// Game must exist before GameScreen, which takes game.player, and reset runs before input
		// is wired up.
		game = new Game(assets);
		stage = new Frame(batch, assets);
		scorePanel = new ScorePanel(stage.viewport, batch, assets, this);
		tiles = new TileField(batch, assets);
		screen = new GameScreen(game, scorePanel, prefs);
		screen.reset();
		Gdx.d.a(new o(scorePanel, screen));
	}
	
	@Override
	public final void renderFrame(float delta) {
		runFixedSteps(delta);
		Gdx.g.glClearColor(0f, 0f, 0f, 1f);
		Gdx.g.glClear(16384);	// color buffer bit
        
		tiles.draw();
		stage.draw();
		game.stage.applyTo(batch);
		
		batch.a();
		// pieces are drawn from the last to the first
		Track track = game.track;
		// A piece whose charge is animating draws the charge instead of its meter.
		for (int i = track.pieces.b - 1; i >= 0; i--) {
			Gauge gauge = track.pieces.a(i).gauge;
			if (gauge.charge.isAnimating()) gauge.charge.draw(batch);
			else gauge.meter.draw(batch, delta);
		}
		
		PlayerShip ship = game.player;
		// fadeOut climbs at 2 per second, so a dead ship fades fully in 0.5 s. introTimer falls
		// from 1 to 0 in 0.8 s.
		if (ship.dead) ship.fadeOut = Math.min(1f, ship.fadeOut + 2f * delta);
		ship.wobblePhase += 6f * delta;
		ship.introTimer = Math.max(0f, ship.introTimer - 1.25f * delta);
		// Scale is 1 plus a 0.03 wobble, plus introTimer, minus half of fadeOut. That gives about
		// 2 when a round starts and about 0.5 once a dead ship has faded.
		ship.sprite.setUniformScale(aa.a(ship.wobblePhase) * 0.03f + 1f + ship.introTimer - ship.fadeOut * 0.5f);
		
		// Opposite directions held together cancel to 0 on each axis. Tilt then moves toward the
		// target by at most 400 * delta per frame.
		float sideways = ship.leftHeld && !ship.rightHeld ? 35f : ship.rightHeld && !ship.leftHeld ? -35f : 0f;
		float forward = 0f;
		if (ship.upHeld && !ship.downHeld) forward = -25f;
		else if (ship.downHeld && !ship.upHeld) forward = 25f;
		ship.tilt.d = Motion.approach(ship.tilt.d, forward, 400f * delta);
		ship.tilt.e = Motion.approach(ship.tilt.e, sideways, 400f * delta);
		
		// the ship drops in from the side while the intro runs
		float introShift = Math.min(1f, ship.introTimer * 2f) * 70f;
		ship.sprite.setTilt(ship.tilt.d - introShift, ship.tilt.e);
		ship.shadow.setTilt(ship.tilt.d, ship.tilt.e);
		ship.shadow.setRotation(ship.sprite.getRotation());
		
		float alpha = 1f - ship.fadeOut;
		float x = ship.sprite.getX();
		float y = ship.sprite.getY();
		// The shadow sits 3.5 × scale down and left, plus introTimer × 10.5 lower. Its scale is
		// the sprite scale squared, so 4 at scale 2.
		ship.shadow.setPosition(x - ship.sprite.getScaleX() * 3.5f, y - ship.sprite.getScaleY() * 3.5f - ship.introTimer * 42f / 4f);
		ship.shadow.setUniformScale(ship.sprite.getScaleX() * ship.sprite.getScaleX());
		ship.shadow.drawFaded(batch, alpha);
		ship.sprite.drawFaded(batch, alpha);
		ship.engineEffect.a(batch, delta);
		ship.sprite.setPosition(x, y);
		ship.explosionEffect.a(batch, delta);
		ship.shockwaveEffect.draw(batch, delta);
		batch.c();
		
		scorePanel.draw();
	}
	
	@Override
	public final void onResize(int w, int h, float u) {
		tiles.viewport.a(w, h);
		game.stage.setZoom(u);
		stage.viewport.a(w, h);
	}
	
	@Override
	public final void setPaused(boolean paused) {
		super.setPaused(paused);
		// Every pause or resume passes the mute flag to prefs; onResume comes through here with
		// false.
		prefs.a("muted", assets.isMuted());
		if (Gdx.a.c() != com.badlogic.gdx.b_2.a) prefs.a();
	}

	@Override
	public final void onResume() {
		setPaused(false);
	}

	@Override
	public final AssetRepository createAssets() {
		return new AssetLoader();
	}
	
	// runs at a fixed step of 1/60 s
	@Override
	public final void update() {
		if (screen.resetCountdown > 0f) {
			screen.resetCountdown -= fixedTime;
			if (screen.resetCountdown <= 0f) screen.reset();
		} else {
			// The += raises scrollSpeed by fixedTime each step before the cap, so going from 40 to
			// 80 takes 40 s of play.
			screen.scrollSpeed = Math.min(screen.scrollSpeed += fixedTime, 80f);
			game.speed = screen.scrollSpeed;
			PlayerShip player = game.player;
			// engineVol is the ratio of the target volume, speed/20 × 0.12, to engineVolume. The
			// multiply therefore sets engineVolume to that target, for example 0.24 at speed 40,
			// while the ratio itself goes to the engine effect.
			final float engineVol = (screen.game.speed / 20f) * 0.12f / player.engineVolume;
			player.engineVolume *= engineVol;
			player.engineEffect.a(engineVol);
		}
		game.update(fixedTime);
		stage.update(fixedTime);
		scorePanel.update(fixedTime);
		scorePanel.flashTimer = Math.max(0f, scorePanel.flashTimer - fixedTime);
		// Both label fields get 1 + flashTimer × 0.1, so 1.2 when flashTimer is 2, easing to 1 as
		// it runs out.
		scorePanel.scoreLabel.n_2 = scorePanel.scoreLabel.m = 1f + (scorePanel.flashTimer/2f) * 0.2f;
		// Tiles advance at scrollSpeed/40 times real time: 1× at 40 and 2× at the cap of 80.
		tiles.update((screen.scrollSpeed/40f) * fixedTime);
	}
	
	@Override
	protected final void onDispose() {
		prefs.a();
	}
}
