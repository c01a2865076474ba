// Stands in for libGDX's ParticleEffect: the emitters of a .p file (the Particle Editor's text
// format), each taking its image from a texture atlas.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.a_2;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class j {
	/** the emitters */
	public a_2<k> a = new a_2<>();

	public j() {}

	/** A copy: each emitter copied with its own values. */
	public j(j effect) {
		for (int index = 0; index < effect.a.b; index++) a.a(new k(effect.a.a(index)));
	}

	/** Reads the emitters of a .p file: per emitter a name line, then "- Title -" sections of
	 * "key: value" lines, the last listing image paths. Each image is the atlas region named as
	 * the path's file without its extension. */
	public void load(FileHandle effectFile, w atlas, String imagesDir) {
		// imagesDir is not read; libGDX's load with an atlas puts that prefix before each image
		// name.
		Map<String, Map<String, String>> sections = null;
		Map<String, String> section = null;
		String image = null;
		boolean images = false;
		for (String line : (effectFile.readString() + "\n").split("\n")) {
			line = line.trim();
			if (line.startsWith("- ") && line.endsWith(" -")) {
				String title = line.substring(2, line.length() - 2).trim();
				sections.put(title.equals("Scale") ? "X Scale" : title, section = new HashMap<>());
				images = title.startsWith("Image Path");
			} else if (images) {
				// Only the first image path is kept; libGDX loads every one as a sprite of the
				// emitter.
				if (line.isEmpty()) images = false;
				else if (image == null) image = line;
				section = null;
			} else if (line.isEmpty()) {
				continue;
			} else if (section != null && line.contains(":")) {
				int colon = line.indexOf(':');
				section.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			} else {
				add(sections, image, atlas);
				sections = new LinkedHashMap<>();
				image = null;
			}
		}
		add(sections, image, atlas);
	}

	private void add(Map<String, Map<String, String>> sections, String image, w atlas) {
		if (sections == null) return;
		String name = image.substring(Math.max(image.lastIndexOf('/'), image.lastIndexOf('\\')) + 1);
		if (name.lastIndexOf('.') > 0) name = name.substring(0, name.lastIndexOf('.'));
		ad region = atlas.a(name);
		if (region == null) throw new IllegalArgumentException("The atlas has no region for the particle image " + image);
		a.a(new k(sections, region));
	}

	/** start */
	public void a() {
		for (int index = 0; index < a.b; index++) a.a(index).b();
	}

	/** Allows completion: continuous emitters end their current cycle. */
	public void c() {
		// This only sets the flag; libGDX's allowCompletion also sets the duration timer to the
		// duration, which ends the cycle at once.
		for (int index = 0; index < a.b; index++) a.a(index).w = true;
	}

	/** Scales sizes, offsets and motion. */
	public void a(float scale) {
		for (int index = 0; index < a.b; index++) a.a(index).scale(scale);
	}

	/** position */
	public void a(float x, float y) {
		for (int index = 0; index < a.b; index++) a.a(index).position(x, y);
	}

	/** Updates every emitter by delta seconds and draws it. */
	public void a(a batch, float delta) {
		for (int index = 0; index < a.b; index++) {
			a.a(index).update(delta);
			a.a(index).a(batch);
		}
	}

	/** dispose: the images belong to the atlas, which disposes them. */
	public void b() {}
}
