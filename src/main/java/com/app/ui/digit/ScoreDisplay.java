/*
 * Shows a number as eight rolling digit meshes in front of a dark, translucent backing quad.
 * setValue splits the value into decimal digits. For each digit that changed, it sets the mesh's
 * target offset and restarts its progress, so the mesh's own update rolls the strip there as it is
 * drawn.
 */
package com.app.ui.digit;

import com.game.effects.AssetLoader;
import com.app.mesh.DigitMesh;
import com.app.mesh.TexturedQuad;
import com.badlogic.gdx.graphics.n;

public final class ScoreDisplay extends DigitGroup {
	private int value = -1;
	
	private float width, height, startX = -4.8f;
	private DigitMesh[] digitMeshes;
	private int digitCount = 8;
	private DigitSprite background;
	private DigitSprite[] digitSprites;
	
	public ScoreDisplay(n texture) {
		// creating display
		float s = 32.f * texture.k() / ((float) texture.l() * 0.1f);
		width = 256.f;
		height = 64.f;
		
		TexturedQuad bg = new TexturedQuad(AssetLoader.getBlankTexture(), width);
		bg.setColor(0.0f, 0.0f, 0.0f, 0.65f);
		// Added first, so it draws under the digits.
		background = (DigitSprite) addDigit(new DigitSprite(bg));
		digitMeshes = new DigitMesh[digitCount];
		
		digitSprites = new DigitSprite[digitCount];
		for (int i = 0; i < digitCount; ++i) {
			digitMeshes[i] = new DigitMesh(texture, s);
			// Digits sit 32 apart: index 0 at -132.8 and index 7 at 91.2.
			digitSprites[i] = (DigitSprite) addDigitAt(new DigitSprite(digitMeshes[i]),
				startX - width / 2.0f + i * 32.0f);
		}
	}
	
	@Override public float getWidth() { return width; }
	
	@Override public float getHeight() { return height; }
	
	public int getValue() { return value; }
	
	public void setValue(int value) {
		this.value = value;
		int nextDigit;
		
		// Index 7 holds the ones digit, and digits beyond the eighth are dropped.
		for (int i = digitCount - 1; i >= 0; --i) {
			DigitMesh digit = digitMeshes[i];
			nextDigit = value % 10;
			
			if (nextDigit != digit.digit) {
				// Starting from the current offset keeps a roll that is still in progress
				// continuous.
				digit.fromOffset = digit.toOffset;
				
				// always roll forward, wrapping past 9
				if (nextDigit < digit.digit) digit.baseOffset += (nextDigit + 10 - digit.digit) * 0.1f;
				else digit.baseOffset += (nextDigit - digit.digit) * 0.1f;
				digit.digit = nextDigit;
				digit.progress = 0.0f;
			}
			
			value /= 10;
		}
	}
	
	public void boostDigits() {
		// A speed of 2 finishes each roll in half the time.
		for (int i = digitCount - 1; i >= 0; --i) digitMeshes[i].speed = 2.0f;
	}
}
