// Stands in for libGDX's Actions: forever, sequence, alpha, move up and scale.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.c;

public final class a {
	private a() {}

	/** forever: restarts its child each time it ends */
	public static Action a(final Action child) {
		return new Action() {
			@Override
			public void setActor(b_2 actor) {
				super.setActor(actor);
				child.setActor(actor);
			}

			@Override
			public boolean act(float delta) {
				if (child.act(delta)) child.restart();
				return false;
			}

			@Override
			public void restart() { child.restart(); }
		};
	}

	/** sequence: the first, then the second */
	public static Action a(final Action first, final Action second) {
		return new Action() {
			private boolean firstDone;

			@Override
			public void setActor(b_2 actor) {
				super.setActor(actor);
				first.setActor(actor);
				second.setActor(actor);
			}

			@Override
			public boolean act(float delta) {
				if (firstDone) return second.act(delta);
				firstDone = first.act(delta);
				return false;
			}

			@Override
			public void restart() {
				firstDone = false;
				first.restart();
				second.restart();
			}
		};
	}

	/** alpha: to the given alpha over duration seconds */
	public static Action a(final float alpha, float duration) {
		return new Timed(duration, null) {
			private float start;

			@Override
			void begin() { start = actor.p_2.x; }

			@Override
			void update(float percent) { actor.p_2.x = start + (alpha - start) * percent; }
		};
	}

	/** move by: up by amount over 1 s, eased by the curve */
	public static Action a(final float amount, c curve) {
		// Fixed at 1 s and y only in this stub, unlike libGDX's moveBy, which takes x and y
		// amounts and a duration.
		return new Timed(1f, curve) {
			private float moved;

			@Override
			void begin() { moved = 0f; }

			@Override
			void update(float percent) {
				actor.h_2 += amount * percent - moved;
				moved = amount * percent;
			}
		};
	}

	/** scale to: over 1 s, eased by the curve */
	public static Action b(final float scale, c curve) {
		// Also fixed at 1 s with one scale for both axes, where libGDX's scaleTo takes x, y and a
		// duration.
		return new Timed(1f, curve) {
			private float startX, startY;

			@Override
			void begin() {
				startX = actor.m;
				startY = actor.n_2;
			}

			@Override
			void update(float percent) {
				actor.m = startX + (scale - startX) * percent;
				actor.n_2 = startY + (scale - startY) * percent;
			}
		};
	}

	/** An action over a time, its progress eased by a curve when one is given. */
	private abstract static class Timed extends Action {
		private final float duration;
		private final c curve;
		private float time;
		private boolean started;

		Timed(float duration, c curve) {
			this.duration = duration;
			this.curve = curve;
		}

		@Override
		public boolean act(float delta) {
			if (!started) {
				started = true;
				begin();
			}
			time += delta;
			boolean done = time >= duration;
			float t = done ? 1f : time / duration;
			update(curve == null ? t : curve.a(t));
			return done;
		}

		@Override
		public void restart() {
			time = 0f;
			started = false;
		}

		abstract void begin();

		abstract void update(float percent);
	}
}
