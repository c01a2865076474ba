// Stands in for libGDX's Stage: actors drawn through a viewport's camera; taps go to buttons.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.a.b.y;

import java.util.HashMap;

public class j extends com.badlogic.gdx.n {
	public final com.badlogic.gdx.utils.c.b viewport;
	private final com.badlogic.gdx.graphics.g2d.a batch;
	private final Group root = new Group();
	/** the button each pointer went down on */
	private final HashMap<Integer, com.badlogic.gdx.e.a.b.a> pressed = new HashMap<>();

	public j(com.badlogic.gdx.utils.c.b viewport, com.badlogic.gdx.graphics.g2d.a batch) {
		this.viewport = viewport;
		this.batch = batch;
		viewport.a(Gdx.b.a(), Gdx.b.b());
	}

	/** add actor */
	public void a(b_2 actor) { root.b(actor); }

	/** Acts every actor. */
	public void update(float delta) {
		// libGDX's Stage lays nothing out in act; its widgets validate when they are drawn.
		layout();
		root.a(delta);
	}

	public void draw() {
		layout();
		viewport.camera.a();
		batch.a(viewport.camera.f);
		batch.a();
		root.a(batch, 1f);
		batch.c();
	}

	/** Lays out the widgets, those that fill the stage at the viewport's world size. */
	private void layout() {
		for (b_2 actor : root.children)
			if (actor instanceof y) ((y) actor).validate(viewport.b, viewport.c);
	}

	private com.badlogic.gdx.e.a.b.a buttonAt(int x, int y) {
		layout();
		return (com.badlogic.gdx.e.a.b.a) root.hit(viewport.worldX(x), viewport.worldY(y));
	}

	/** touch down: taken only by a button under the point */
	@Override
	public boolean a(int x, int y, int pointer, int button) {
		com.badlogic.gdx.e.a.b.a target = buttonAt(x, y);
		if (target == null) return false;
		target.pressed = true;
		pressed.put(pointer, target);
		return true;
	}

	/** touch up: a button toggles when the pointer is lifted over the one it went down on */
	@Override
	public boolean b(int x, int y, int pointer, int button) {
		com.badlogic.gdx.e.a.b.a target = pressed.remove(pointer);
		if (target == null) return false;
		target.pressed = false;
		// The stage toggles the button itself; in libGDX a ClickListener on the button does it.
		if (buttonAt(x, y) == target) target.b(!target.s);
		return true;
	}
}
