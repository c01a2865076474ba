// Stands in for libGDX's Pixmap: PNG files are decoded with javax.imageio.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

public class i {
	/** the pixels */
	public final Gdx2DPixmap a;
	private int color;

	public i(int width, int height, k format) {
		// The format is ignored and every pixel is one int, where libGDX's Pixmap stores pixels in
		// the given format.
		a = new Gdx2DPixmap(width, height);
	}

	public i(FileHandle file) {
		BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(file.readBytes()));
		} catch (IOException e) {
			image = null;
		}
		if (image == null) throw new RuntimeException("Couldn't load file: " + file);
		a = new Gdx2DPixmap(image.getWidth(), image.getHeight());
		for (int y = 0; y < a.c; y++) {
			for (int x = 0; x < a.b; x++) {
				int argb = image.getRGB(x, y);
				a.pixels[y * a.b + x] = (argb << 8) | (argb >>> 24);
			}
		}
	}

	public void setColor(float r, float g, float b, float alpha) {
		color = ((int) (r * 255) << 24) | ((int) (g * 255) << 16) | ((int) (b * 255) << 8) | (int) (alpha * 255);
	}

	/** fill with the colour */
	public void a() {
		java.util.Arrays.fill(a.pixels, color);
	}

	/** dispose */
	public void b() {
		a.dispose();
	}
}
