/*
 * Splits a texture into a gridSize by gridSize grid of quads, one per cell. Each cell's corners
 * are derived from per-cell angle, amplitude and velocity values scaled by progress, and the cells
 * shrink to nothing as progress goes from 0 to 1. restart rerolls those values and starts
 * animating. update advances progress and marks vertices dirty, and updateVertices rebuilds local
 * positions before the base transform. When progress reaches 1, the mesh is marked finished and
 * draws nothing until reset or restart.
 */
package com.app.mesh;

import com.app.util.Noise;
import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.math.ah;

public class RippleMesh extends BaseMesh {
	/**
	 * Static and shared by all instances, so vertex computation assumes one caller at a time.
	 */
	private static ah scratchA = new ah(), scratchB = new ah(), scratchC = new ah();
	
	private float width, height, cellWidth, cellHeight, size;
	protected float amplitude;
	private float[] angles, amplitudes, velocities;
	protected int gridSize;
	public float progress, speed;
	public boolean animating;
	public boolean finished;
	
	private RippleMesh() {
		// 16 vertices cover the 2 by 2 grid at four vertices per cell.
		super(4 * 4);
		size = 5.0f;
		amplitude = 5.0f;
		speed = 1.0f;
		gridSize = 2;
		angles = new float[8];
		amplitudes = new float[8];
		velocities = new float[8];
		randomizeCells();
	}
	
	public RippleMesh(n texture) {
		this();
		setTexture(texture);
	}
	
	private void resize(float size) {
		this.size = size;
		// fitSize returns a shared object, so its values are copied out at once.
		ah size2 = fitSize(size);
		width = size2.d;
		height = size2.e;
		cellWidth = width / gridSize;
		cellHeight = height / gridSize;
		computeWaveVertices();
		verticesDirty = true;
	}
	
	private void randomizeCells() {
		int index = 0;
		int radius = gridSize / 2;
		float maxAmplitude = getAmplitude();
		float velocity = getMaxVelocity();
		
		for (int i = -radius; i < radius; ++i) {
			for (int k = -radius; k < radius; ++k, ++index) {
				angles[index] = Noise.valueAt(i, k) + aa.b(-10.0f, 10.0f);
				// Outer cells get the full random amplitude and inner ones 40 percent. With
				// gridSize 2, the radius is 1 and i and k run over -1 and 0, so cell (0, 0) gets
				// factor 0.4 and the other three get 1.0.
				amplitudes[index] = aa.b(0.9f, maxAmplitude)
					* (0.4f + 0.6f * Math.max(Math.abs(i), Math.abs(k)) / radius);
				velocities[index] = aa.b(200.0f, velocity);
				if (aa.b()) velocities[index] *= -1;
			}
		}
	}
	
	private void computeWaveVertices() {
		int index = 0, vIndex = 0;
		int radius = gridSize / 2;
		float p = getProgress();
		
		for (int i = -radius; i < radius; ++i) {
			for (int k = -radius; k < radius; ++k, ++index) {
				float offsetX, offsetY;
				
				// The cell offset is zero unless animating, so a reset mesh sits as an unbroken
				// grid.
				if (animating) {
					scratchA.a(amplitudes[index] * amplitude * p, 0.0f);
					scratchA.a(angles[index]);
					offsetX = scratchA.d;
					offsetY = scratchA.e;
				}
				else {
					offsetX = offsetY = 0.0f;
				}
				
				float sizeMultiplier = 1.0f - p * 0.5f;
				// The size factor falls from 1 to 0.625 at progress 0.75, then drops linearly to 0
				// at 1; progress 0.8 gives 0.6 times 0.8, or 0.48.
				if (p > 0.75f) sizeMultiplier *= (1 - p) * 4;
				
				scratchB.a(sizeMultiplier * cellWidth / 2.0f, 0.0f);
				scratchB.a(p * velocities[index]);
				scratchC.a(0.0f, sizeMultiplier * cellHeight / 2.0f);
				scratchC.a(p * velocities[index]);
				
				// Cell centers sit symmetrically about the origin, at plus and minus half a cell
				// for gridSize 2.
				float x = (i + 0.5f) * cellWidth + offsetX;
				float y = (k + 0.5f) * cellHeight + offsetY;
				
				// Corners go (-B-C), (-B+C), (+B+C), (+B-C), matching the (i,k), (i,k+1),
				// (i+1,k+1), (i+1,k) order in updateUvs; both must change together.
				localVertices[vIndex * 2 + 0] = x - scratchB.d - scratchC.d;
				localVertices[vIndex * 2 + 1] = y - scratchB.e - scratchC.e;
				
				++vIndex;
				
				localVertices[vIndex * 2 + 0] = x - scratchB.d + scratchC.d;
				localVertices[vIndex * 2 + 1] = y - scratchB.e + scratchC.e;
				
				++vIndex;
				
				localVertices[vIndex * 2 + 0] = x + scratchB.d + scratchC.d;
				localVertices[vIndex * 2 + 1] = y + scratchB.e + scratchC.e;
				
				++vIndex;
				
				localVertices[vIndex * 2 + 0] = x + scratchB.d - scratchC.d;
				localVertices[vIndex * 2 + 1] = y + scratchB.e - scratchC.e;
				
				++vIndex;
			}
		}
	}
	
	public void finish() {
		finished = true;
	}
	
	@Override
	public final void setTexture(ad region) {
		super.setTexture(region);
		// Resized after super so that fitSize sees the new region or texture.
		resize(size);
	}
	
	@Override
	public final void draw(v batch) {
		if (!finished) super.draw(batch);
	}
	
	@Override
	public final void setTexture(n texture) {
		super.setTexture(texture);
		resize(size);
	}
	
	@Override
	public final void updateUvs() {
		int vIndex = 0;
		for (int i = -gridSize / 2; i < gridSize / 2; ++i) {
			for (int k = -gridSize / 2; k < gridSize / 2; ++k) {
				// u steps across the region in gridSize slices: for gridSize 2, i of -1 maps to
				// regionX and i of 0 to regionX plus half of regionWidth.
				uvs[vIndex * 2 + 0] = regionX + regionWidth * (i + gridSize / 2.0f)
					/ gridSize;
				uvs[vIndex * 2 + 1] = regionY + regionHeight * (k + gridSize / 2.0f)
					/ gridSize;
				
				++vIndex;
				
				uvs[vIndex * 2 + 0] = regionX + regionWidth * (i + gridSize / 2.0f)
					/ gridSize;
				uvs[vIndex * 2 + 1] = regionY + regionHeight * (k + 1 + gridSize / 2.0f)
					/ gridSize;
				
				++vIndex;
				
				uvs[vIndex * 2 + 0] = regionX + regionWidth * (i + 1 + gridSize / 2.0f)
					/ gridSize;
				uvs[vIndex * 2 + 1] = regionY + regionHeight * (k + 1 + gridSize / 2.0f)
					/ gridSize;
				
				++vIndex;
				
				uvs[vIndex * 2 + 0] = regionX + regionWidth * (i + 1 + gridSize / 2.0f)
					/ gridSize;
				uvs[vIndex * 2 + 1] = regionY + regionHeight * (k + gridSize / 2.0f)
					/ gridSize;
				
				++vIndex;
			}
		}
	}
	
	public float getProgress() { return progress; }
	
	@Override
	public void update(float delta) {
		if (animating) {
			progress += speed * delta;
			verticesDirty = true;
			if (progress >= 1.0f) {
				progress = 1.0f;
				// Clamps progress to 1 and hides the mesh through finish.
				finish();
			}
		}
	}
	
	public float getAmplitude() {
		return 1.1f;
	}
	
	public float getMaxVelocity() {
		return 400;
	}
	
	public void reset() {
		// Stops the animation without rerolling cells, whereas restart rerolls them and starts
		// animating.
		finished = false;
		animating = false;
		progress = 0.0f;
		verticesDirty = true;
	}
	
	@Override
	protected final void updateVertices() {
		computeWaveVertices();
		super.updateVertices();
	}
	
	public final void restart() {
		finished = false;
		animating = true;
		progress = 0.0f;
		randomizeCells();
	}
	
	public final boolean isAnimating() {
		return animating;
	}
	
	@Override
	public final float getWidth() {
		return width;
	}
	
	@Override
	public final float getHeight() {
		return height;
	}
}
