// Stands in for libGDX's ParticleEmitter: one emitter of a .p effect, its values and its particles.
// Times are in milliseconds. A continuous emitter runs from the moment it is loaded or copied; a
// one-shot one waits, complete, for b() (start).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.aa;
import java.util.Map;

public class k {
	/** milliseconds carried to the next update */
	public float l_2;
	/** delay and its timer, duration and its timer */
	public float C, D, A, B;
	/** continuous, allow completion, first update */
	public boolean F, w, v;
	/** milliseconds since the last emission */
	public int z;
	/** emission (particles a second) and its span for this cycle */
	public float x, y;
	/** emission over the duration */
	public ScaledNumericValue a = new ScaledNumericValue();
	/** min and max count, active count */
	public int o, p = 4, t;
	/** active flags and particles, one slot each up to the max count */
	public boolean[] u;
	public n[] n;
	/** wind, angle, velocity, rotation */
	public ScaledNumericValue e = new ScaledNumericValue(), g = new ScaledNumericValue(), f = new ScaledNumericValue(), c = new ScaledNumericValue();
	/** x offset */
	public RangedNumericValue i = new RangedNumericValue();

	private final RangedNumericValue delayValue = new RangedNumericValue(), durationValue = new RangedNumericValue(), yOffsetValue = new RangedNumericValue();
	private final ScaledNumericValue lifeValue = new ScaledNumericValue(), lifeOffsetValue = new ScaledNumericValue(), spawnWidthValue = new ScaledNumericValue(),
			spawnHeightValue = new ScaledNumericValue(), scaleValue = new ScaledNumericValue(), yScaleValue = new ScaledNumericValue(),
			gravityValue = new ScaledNumericValue(), transparencyValue = new ScaledNumericValue();
	private float[] tintColors = { 1, 1, 1 }, tintTimeline = { 0 };
	private boolean attached, aligned;
	private String shape = "point";
	private ad region;
	private float posX, posY, life, lifeDiff, lifeOffset, lifeOffsetDiff, spawnWidth, spawnWidthDiff, spawnHeight, spawnHeightDiff;

	/** The .p sections in the order of values(); "Scale" of old files is read as "X Scale". */
	static final String[] SECTIONS = { "Delay", "Duration", "Emission", "Life", "Life Offset", "X Offset", "Y Offset", "Spawn Width", "Spawn Height",
			"X Scale", "Y Scale", "Velocity", "Angle", "Rotation", "Wind", "Gravity", "Transparency" };

	private RangedNumericValue[] values() {
		return new RangedNumericValue[] { delayValue, durationValue, a, lifeValue, lifeOffsetValue, i, yOffsetValue, spawnWidthValue, spawnHeightValue,
				scaleValue, yScaleValue, f, g, c, e, gravityValue, transparencyValue };
	}

	/** An emitter from the sections of one emitter of a .p file (section title -> key -> value). */
	k(Map<String, Map<String, String>> sections, ad region) {
		this.region = region;
		RangedNumericValue[] values = values();
		for (int index = 0; index < values.length; index++) values[index].read(sections.get(SECTIONS[index]));
		Map<String, String> count = sections.get("Count"), options = sections.get("Options"), tint = sections.get("Tint");
		if (count != null) {
			o = (int) number(count, "min", 0);
			p = (int) number(count, "max", 4);
		}
		if (options != null) {
			attached = "true".equals(options.get("attached"));
			F = "true".equals(options.get("continuous"));
			// The additive and premultipliedAlpha options are not read; libGDX's emitter sets the
			// batch's blend function from them when drawing.
			aligned = "true".equals(options.get("aligned"));
		}
		if (sections.get("Spawn Shape") != null) shape = sections.get("Spawn Shape").getOrDefault("shape", "point");
		if (tint != null && tint.containsKey("colorsCount")) {
			tintColors = chart(tint, "colors");
			tintTimeline = chart(tint, "timeline");
		}
		ready();
	}

	/** A copy with its own values and particles, ready as a loaded one. Values a file leaves
	 * inactive are zero, so they add nothing. */
	public k(k source) {
		RangedNumericValue[] values = values(), from = source.values();
		for (int index = 0; index < values.length; index++) values[index].set(from[index]);
		o = source.o;
		p = source.p;
		F = source.F;
		attached = source.attached;
		aligned = source.aligned;
		shape = source.shape;
		tintColors = source.tintColors;
		tintTimeline = source.tintTimeline;
		region = source.region;
		posX = source.posX;
		posY = source.posY;
		ready();
	}

	private void ready() {
		u = new boolean[p];
		n = new n[p];
		if (F) b();
		else {
			c();
			B = A;
		}
	}

	/** Adds one particle. */
	public void a() {
		a(1);
	}

	/** Adds count particles, as many as the max count leaves room for. */
	public void a(int count) {
		count = Math.min(count, p - t);
		for (int index = 0; index < u.length && count > 0; index++) {
			if (u[index]) continue;
			spawn(index);
			u[index] = true;
			t++;
			count--;
		}
	}

	/** start */
	public void b() {
		v = true;
		w = false;
		c();
		B = 0;
	}

	/** restart: the values of the next cycle; the duration timer keeps what ran over. */
	public void c() {
		D = 0;
		C = delayValue.active ? delayValue.low() : 0;
		B -= A;
		A = durationValue.low();
		// These are kept as floats; libGDX truncates the emission, life and life offset and their
		// spans to whole numbers.
		x = a.low();
		y = a.diff(x);
		life = lifeValue.low();
		lifeDiff = lifeValue.diff(life);
		lifeOffset = lifeOffsetValue.low();
		lifeOffsetDiff = lifeOffsetValue.diff(lifeOffset);
		spawnWidth = spawnWidthValue.low();
		spawnWidthDiff = spawnWidthValue.diff(spawnWidth);
		spawnHeight = spawnHeightValue.low();
		spawnHeightDiff = spawnHeightValue.diff(spawnHeight);
	}

	private float cyclePercent() {
		return A > 0 ? Math.min(1, B / A) : 1;
	}

	private void spawn(int index) {
		n particle = n[index];
		if (particle == null) n[index] = particle = new n(region);
		float percent = cyclePercent();
		particle.life = particle.currentLife = Math.max(1, (int) (life + lifeDiff * lifeValue.a(percent)));
		if (lifeOffsetValue.active) particle.currentLife = Math.max(1, particle.currentLife - (int) (lifeOffset + lifeOffsetDiff * lifeOffsetValue.a(percent)));
		particle.velocity = f.low();
		particle.velocityDiff = f.diff(particle.velocity);
		particle.angle = g.low();
		particle.angleDiff = g.diff(particle.angle);
		particle.heading = particle.angle;
		particle.rotation = c.low();
		particle.rotationDiff = c.diff(particle.rotation);
		particle.wind = e.low();
		particle.windDiff = e.diff(particle.wind);
		particle.gravity = gravityValue.low();
		particle.gravityDiff = gravityValue.diff(particle.gravity);
		particle.scale = scaleValue.low();
		particle.scaleDiff = scaleValue.diff(particle.scale);
		particle.yScale = yScaleValue.low();
		particle.yScaleDiff = yScaleValue.diff(particle.yScale);
		particle.transparency = transparencyValue.low();
		particle.transparencyDiff = transparencyValue.diff(particle.transparency);

		float spawnX = posX + (i.active ? i.low() : 0), spawnY = posY + (yOffsetValue.active ? yOffsetValue.low() : 0);
		float width = spawnWidth + spawnWidthDiff * spawnWidthValue.a(percent), height = spawnHeight + spawnHeightDiff * spawnHeightValue.a(percent);
		if (shape.equals("square")) {
			spawnX += aa.e(width) - width / 2;
			spawnY += aa.e(height) - height / 2;
		} else if (shape.equals("ellipse")) {
			float radius = (float) Math.sqrt(aa.e(1)), turn = aa.e((float) (Math.PI * 2));
			spawnX += aa.b(turn) * radius * width / 2;
			spawnY += aa.a(turn) * radius * height / 2;
		} else if (shape.equals("line")) {
			// The line is centred on the emitter; libGDX's line starts at the emitter and runs
			// from there to the width and height.
			float along = aa.e(1);
			spawnX += width * along - width / 2;
			spawnY += height * along - height / 2;
		}
		look(particle, 1 - (float) particle.currentLife / particle.life);
		particle.b(spawnX - particle.getWidth() / 2, spawnY - particle.getHeight() / 2);
	}

	/** Size (about its centre), rotation, tint and transparency at a point of the particle's life. */
	private void look(n particle, float percent) {
		if (scaleValue.active) {
			float centerX = particle.getX() + particle.getWidth() / 2, centerY = particle.getY() + particle.getHeight() / 2;
			float width = particle.scale + particle.scaleDiff * scaleValue.a(percent);
			float height = yScaleValue.active ? particle.yScale + particle.yScaleDiff * yScaleValue.a(percent) : width * region.G / Math.max(1, region.F);
			particle.a(width, height);
			particle.d(width / 2, height / 2);
			particle.b(centerX - width / 2, centerY - height / 2);
		}
		float rotation = particle.rotation + particle.rotationDiff * c.a(percent);
		particle.a(aligned ? rotation + particle.heading : rotation);
		int last = tintTimeline.length - 1, from = 0;
		while (from < last && tintTimeline[from + 1] <= percent) from++;
		int to = Math.min(from + 1, last);
		float blend = to == from ? 0 : Math.max(0, (percent - tintTimeline[from]) / (tintTimeline[to] - tintTimeline[from]));
		float alpha = particle.transparency + particle.transparencyDiff * transparencyValue.a(percent);
		particle.setColor(tint(from, to, 0, blend), tint(from, to, 1, blend), tint(from, to, 2, blend), Math.max(0, Math.min(1, alpha)));
	}

	private float tint(int from, int to, int channel, float blend) {
		return tintColors[from * 3 + channel] + (tintColors[to * 3 + channel] - tintColors[from * 3 + channel]) * blend;
	}

	/** Updates one particle; false once its life is over. */
	public boolean a(n particle, float delta, int deltaMillis) {
		if ((particle.currentLife -= deltaMillis) <= 0) return false;
		float percent = 1 - (float) particle.currentLife / particle.life, moveX = 0, moveY = 0;
		if (f.active) {
			float speed = (particle.velocity + particle.velocityDiff * f.a(percent)) * delta;
			particle.heading = particle.angle + particle.angleDiff * g.a(percent);
			moveX = speed * aa.b((float) Math.toRadians(particle.heading));
			moveY = speed * aa.a((float) Math.toRadians(particle.heading));
		}
		if (e.active) moveX += (particle.wind + particle.windDiff * e.a(percent)) * delta;
		if (gravityValue.active) moveY += (particle.gravity + particle.gravityDiff * gravityValue.a(percent)) * delta;
		particle.b(particle.getX() + moveX, particle.getY() + moveY);
		look(particle, percent);
		return true;
	}

	/** Advances by delta seconds: the delay, the duration (a continuous emitter restarts unless
	 * completion is allowed), emission at its rate up to the max count, the min count, the particles. */
	void update(float delta) {
		l_2 += delta * 1000;
		if (l_2 < 1) return;
		int deltaMillis = (int) l_2;
		l_2 -= deltaMillis;
		if (D < C) D += deltaMillis;
		else {
			if (v) {
				v = false;
				a();
			}
			boolean emitting = true;
			if (B < A) B += deltaMillis;
			else if (F && !w) c();
			else emitting = false;
			if (emitting) {
				z += deltaMillis;
				float emission = x + y * a.a(B / A);
				if (emission > 0) {
					float every = 1000 / emission;
					if (z >= every) {
						int emitCount = Math.min((int) (z / every), p - t);
						z -= emitCount * every;
						z %= every;
						a(emitCount);
					}
				}
				if (t < o) a(o - t);
			}
		}
		for (int index = 0; index < u.length; index++) {
			if (u[index] && !a(n[index], delta, deltaMillis)) {
				u[index] = false;
				t--;
			}
		}
	}

	/** Draws the active particles. */
	public void a(a batch) {
		for (int index = 0; index < u.length; index++) if (u[index]) n[index].a(batch);
	}

	/** Moves the emitter; attached particles move with it. */
	void position(float x, float y) {
		if (attached) {
			for (int index = 0; index < u.length; index++) if (u[index]) n[index].b(n[index].getX() + x - posX, n[index].getY() + y - posY);
		}
		posX = x;
		posY = y;
	}

	/** Scales sizes, offsets, spawn area and motion. */
	void scale(float factor) {
		for (RangedNumericValue value : new RangedNumericValue[] { scaleValue, yScaleValue, f, e, gravityValue, i, yOffsetValue, spawnWidthValue, spawnHeightValue })
			value.scale(factor);
	}

	static float number(Map<String, String> section, String key, float fallback) {
		String value = section.get(key);
		return value == null ? fallback : Float.parseFloat(value);
	}

	/** The entries key0, key1... of a section, as many as keyCount says. */
	static float[] chart(Map<String, String> section, String key) {
		float[] values = new float[(int) number(section, key + "Count", 0)];
		for (int index = 0; index < values.length; index++) values[index] = number(section, key + index, 0);
		return values;
	}

	/** libGDX's RangedNumericValue: a value picked between low min (a) and low max (d). */
	public static class RangedNumericValue {
		public boolean active = true;
		public float a, d;

		/** set low */
		public void a(float min, float max) {
			a = min;
			d = max;
		}

		float low() {
			return aa.b(a, d);
		}

		/** A section with no "active" entry is always on; a missing section is off. */
		void read(Map<String, String> section) {
			active = section != null && !"false".equals(section.get("active"));
			if (section != null) a(number(section, "lowMin", 0), number(section, "lowMax", 0));
		}

		void set(RangedNumericValue value) {
			active = value.active;
			a(value.a, value.d);
		}

		void scale(float factor) {
			a *= factor;
			d *= factor;
		}
	}

	/** libGDX's ScaledNumericValue: a low value, a high one picked between high min (f) and high
	 * max (g), and a chart that moves from the low to the high over a life or a duration. */
	public static class ScaledNumericValue extends RangedNumericValue {
		public float f, g;
		private boolean relative;
		private float[] scaling = { 1 }, timeline = { 0 };

		/** set high */
		public void b(float min, float max) {
			f = min;
			g = max;
		}

		/** The chart at percent (0 to 1). */
		public float a(float percent) {
			int last = timeline.length - 1;
			for (int index = 1; index <= last; index++) {
				if (timeline[index] > percent) {
					float start = timeline[index - 1], from = scaling[index - 1];
					return from + (scaling[index] - from) * Math.max(0, percent - start) / (timeline[index] - start);
				}
			}
			return scaling[last];
		}

		/** The span from a low value to a newly picked high one (the high itself when relative). */
		float diff(float low) {
			float high = aa.b(f, g);
			return relative ? high : high - low;
		}

		@Override
		void read(Map<String, String> section) {
			super.read(section);
			if (section == null) return;
			b(number(section, "highMin", 0), number(section, "highMax", 0));
			relative = "true".equals(section.get("relative"));
			if (!section.containsKey("scalingCount")) return;
			scaling = chart(section, "scaling");
			timeline = chart(section, "timeline");
		}

		@Override
		void set(RangedNumericValue value) {
			super.set(value);
			ScaledNumericValue scaled = (ScaledNumericValue) value;
			b(scaled.f, scaled.g);
			relative = scaled.relative;
			scaling = scaled.scaling;
			timeline = scaled.timeline;
		}

		@Override
		void scale(float factor) {
			super.scale(factor);
			f *= factor;
			g *= factor;
		}
	}
}
