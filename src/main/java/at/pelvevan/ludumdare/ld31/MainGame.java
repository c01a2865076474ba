package at.pelvevan.ludumdare.ld31;

import at.pelvevan.ludumdare.ld31.gauge.Gauge;
import at.pelvevan.ludumdare.ld31.scene.Frame;
import at.pelvevan.ludumdare.ld31.scene.ScorePanel;
import at.pelvevan.ludumdare.ld31.scene.TileField;
import at.pelvevan.ludumdare.ld31.ship.PlayerShip;
import at.pelvevan.ludumdare.ld31.track.Game;
import at.pelvevan.ludumdare.ld31.track.Piece;
import at.pelvevan.ludumdare.ld31.track.Track;

import com.game.assets.AssetRepository;
import com.game.assets.GameBase;
import com.game.util.Motion;
import com.badlogic.gdx.g;
import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.o;
import com.badlogic.gdx.s;

/**
 * Builds the scene objects and links the screen to the game.
 */
public final class MainGame extends GameBase {
	private TileField tiles;
	private Game game;
	private Frame stage;
	private ScorePanel shaker;
	private at.pelvevan.ludumdare.ld31.GameScreen screen;
	private s prefs;
	
	public MainGame() {
		super("en");
	}
	
	@Override
	protected final void onCreate() {
		// Loads every asset before the objects that use them are made.
		while (assets.loadNext()) {}
		prefs = g.a.a("com.example.ludumdare.ld31");
		assets.setMuted(prefs.a("muted"));
		
		game = new Game(assets);
		stage = new Frame(skin, assets);
		shaker = new ScorePanel(stage.viewport, skin, assets, this);
		tiles = new TileField(skin, assets);
		screen = new at.pelvevan.ludumdare.ld31.GameScreen(game, shaker, prefs);
		// Builds the track before the first frame.
		screen.reset();
		g.d.a(new o(shaker, screen));
	}
	
	@Override
	protected final void render(float delta) {
		advance(delta);
		clock.tick();
		g.g.glClearColor(0f, 0f, 0f, 1f);
		g.g.glClear(16384);	// color buffer bit
        
		tiles.draw();
		stage.draw();
		game.backdrop.draw(skin);
		
		skin.a();
		// pieces are drawn from the last to the first
		Track track = game.track;
		// Goes backwards, so lower-index pieces are drawn over higher ones.
		for (int i = track.pieces.b - 1; i >= 0; i--) {
			Gauge gauge = ((Piece) track.pieces.a(i)).gauge;
			if (gauge.charge.isActive()) gauge.charge.draw(skin);
			else gauge.base.draw(skin);
		}
		
		PlayerShip ship = game.player;
		// fadeOut reaches 1 in 0.5 s. introTimer drops from 1 to 0 in 0.8 s.
		if (ship.destroyed) ship.fadeOut = Math.min(1f, ship.fadeOut + 2f * delta);
		ship.wobblePhase += 6f * delta;
		ship.introTimer = Math.max(0f, ship.introTimer - 1.25f * delta);
		ship.sprite.d(aa.a(ship.wobblePhase) * 0.03f + 1f + ship.introTimer - ship.fadeOut * 0.5f);
		
		// Opposite keys held together cancel out.
		float sideways = ship.leftHeld && !ship.rightHeld ? 35f : ship.rightHeld && !ship.leftHeld ? -35f : 0f;
		float forward = 0f;
		if (ship.upHeld && !ship.downHeld) forward = -25f;
		else if (ship.downHeld && !ship.upHeld) forward = 25f;
		// Changes by up to 400 per second, so going from 0 to 35 takes about 0.09 s.
		ship.velocity.d = Motion.approach(ship.velocity.d, forward, 400f * delta);
		ship.velocity.e = Motion.approach(ship.velocity.e, sideways, 400f * delta);
		
		// the ship drops in from the side while the intro runs
		float introShift = Math.min(1f, ship.introTimer * 2f) * 70f;
		ship.sprite.c(ship.velocity.d - introShift, ship.velocity.e);
		ship.shadow.c(ship.velocity.d, ship.velocity.e);
		ship.shadow.c(ship.sprite.o());
		
		float alpha = 1f - ship.fadeOut;
		float x = ship.sprite.m();
		float y = ship.sprite.n();
		ship.shadow.a(x - ship.sprite.p() * 3.5f, y - ship.sprite.q() * 3.5f - ship.introTimer * 42f / 4f);
		ship.shadow.d(ship.sprite.p() * ship.sprite.p());
		ship.shadow.a(skin, alpha);
		ship.sprite.a(skin, alpha);
		ship.engineEffect.a(skin, delta);
		ship.sprite.a(x, y);
		ship.rightSparks.a(skin, delta);
		ship.leftSparks.a(skin, delta);
		skin.c();
		
		shaker.draw();
	}
	
	@Override
	protected final void resize(int w, int h, float u) {
		tiles.viewport.a(w, h);
		game.backdrop.setZoom(u);
		stage.viewport.a(w, h);
	}
	
	@Override
	public final void setPaused(boolean paused) {
		super.setPaused(paused);
		prefs.a("muted", assets.isMuted());
		if (g.a.c() != com.badlogic.gdx.b_2.a) prefs.a();
	}

	@Override
	protected final AssetRepository createAssetLoader() {
		return new AssetLoader();
	}
	
	// runs at a fixed step of 1/60 s
	@Override
	protected final void update() {
		// When the countdown crosses zero, the track is rebuilt.
		if (screen.resetCountdown > 0f) {
			screen.resetCountdown -= 0.016666668f;
			if (screen.resetCountdown <= 0f) screen.reset();
		} else {
			// Grows by 1 per second, from 40 at reset to the cap of 80 after 40 s.
			screen.scrollSpeed = Math.min(screen.scrollSpeed += 0.016666668f, 80f);
			game.speed = screen.scrollSpeed;
			PlayerShip player = game.player;
			// After this, engineVolume equals speed / 20 * 0.12, e.g. 0.24 at speed 40.
			final float engineVol = (screen.game.speed / 20f) * 0.12f / player.engineVolume;
			player.engineVolume *= engineVol;
			player.engineEffect.a(engineVol);
		}
		game.update(0.016666668f);
		stage.update(0.016666668f);
		shaker.update(0.016666668f);
		shaker.flashTimer = Math.max(0f, shaker.flashTimer - 0.016666668f);
		// A flashTimer of 2 gives a scale of 1.2, easing back to 1.
		shaker.scoreLabel.n_2 = shaker.scoreLabel.m = 1f + (shaker.flashTimer/2f) * 0.2f;
		// Tiles scroll at normal rate at speed 40 and twice as fast at 80.
		tiles.update((screen.scrollSpeed/40f) * 0.016666668f);
	}
	
	@Override
	protected final void onDispose() {
		prefs.a();
	}
}
