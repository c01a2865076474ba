// Stands in for libGDX's TextureAtlas: reads the .atlas text (pages, then regions with xy, size
// or bounds, and split) and loads each page image from the atlas file's folder.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class w {
	private final List<n> pages = new ArrayList<>();
	private final Map<String, ad> regions = new HashMap<>();
	private final Map<String, int[]> splits = new HashMap<>();
	private n page;
	private String name;
	private int[] bounds, split;

	public w(FileHandle packFile) {
		boolean pageNext = true;
		for (String raw : packFile.readString().split("\r?\n")) {
			String line = raw.trim();
			int colon = line.indexOf(':');
			if (line.isEmpty()) {
				endRegion();
				pageNext = true;
			} else if (colon < 0) {
				endRegion();
				if (pageNext) {
					page = new n(packFile.sibling(line), null, false);
					pages.add(page);
					pageNext = false;
				} else {
					name = line;
					bounds = new int[4];
				}
			} else if (name != null) {
				String key = line.substring(0, colon).trim();
				String[] parts = line.substring(colon + 1).split(",");
				// Only xy, size, bounds and split are read; keys such as rotate, orig, offset and
				// index, and each page's own settings, are skipped, where libGDX's TextureAtlas
				// applies them.
				if (key.equals("xy") || key.equals("size") || key.equals("bounds")) {
					int at = key.equals("size") ? 2 : 0;
					for (String part : parts) bounds[at++] = Integer.parseInt(part.trim());
				} else if (key.equals("split")) {
					split = new int[4];
					for (int i = 0; i < 4; i++) split[i] = Integer.parseInt(parts[i].trim());
				}
			}
		}
		endRegion();
	}

	private void endRegion() {
		if (name == null) return;
		if (!regions.containsKey(name)) {
			regions.put(name, new ad(page, bounds[0], bounds[1], bounds[2], bounds[3]));
			if (split != null) splits.put(name, split);
		}
		name = null;
		split = null;
	}

	/** the region, or null */
	public ad a(String name) {
		return regions.get(name);
	}

	/** a new sprite of the region, or null */
	public u b(String name) {
		ad region = regions.get(name);
		return region == null ? null : new u(region);
	}

	/** a nine-patch from the region's split, or null */
	public NinePatch c(String name) {
		ad region = regions.get(name);
		if (region == null) return null;
		int[] s = splits.get(name);
		if (s == null) throw new IllegalArgumentException("Region does not have ninepatch splits: " + name);
		return new NinePatch(region, s[0], s[1], s[2], s[3]);
	}

	/** dispose */
	public void b() {
		for (n texture : pages) texture.b();
	}
}
