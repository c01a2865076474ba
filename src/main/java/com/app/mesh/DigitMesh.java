/*
 * Builds a rolling digit as a strip of three stacked quads whose v coordinates slide between
 * offsets. Changing baseOffset and resetting progress animates the strip toward a new position.
 * update advances progress and recomputes UVs, and setColor fades the top and bottom edges to zero
 * alpha.
 */
package com.app.mesh;

import com.badlogic.gdx.graphics.n;

public final class DigitMesh extends BaseMesh {
	private float digitWidth, digitHeight = 0.f;
	public int digit = 0;
	
	public float progress = 0.0f, baseOffset = 0.0f, fromOffset = 0.0f, toOffset = 0.0f;
	public float speed = 1.0f;
	
	private DigitMesh(float width) {
		// Twelve vertices is a multiple of four, so there is no padding.
		super(3 * 4);
		digitWidth = width;
		digitHeight = 64.f;
		
		float t2 = 0.1f;
		// From the top, the quads span y 32 to 16, 16 to -16 and -16 to -32, with x from 0 to
		// width.
		localVertices[0] = width;
		localVertices[1] = 32.f;
		
		localVertices[2] = 0.f;
		localVertices[3] = 32.f;
		
		localVertices[4] = 0.f;
		localVertices[5] = 16.f;
		
		localVertices[6] = width;
		localVertices[7] = 1.f * t2 * 160.f;
		
		localVertices[8] = width;
		localVertices[9] = 1.f * t2 * 160.f;
		
		localVertices[10] = 0.f;
		localVertices[11] = 1.f * t2 * 160;
		
		localVertices[12] = 0.f;
		localVertices[13] = -1.f * t2 * 160.f;
		
		localVertices[14] = width;
		localVertices[15] = -1.f * t2 * 160.f;
		
		localVertices[16] = width;
		localVertices[17] = -1.f * t2 * 160.f;
		
		localVertices[18] = 0.f;
		localVertices[19] = 1.f * -t2 * 160.f;
		
		localVertices[20] = 0.f;
		localVertices[21] = -32.f;
		
		localVertices[22] = width;
		localVertices[23] = -32.f;
		
	}
	
	public DigitMesh(n texture, float width) {
		this(width);
		setTexture(texture);
	}
	
	@Override
	public final void setColor(float r, float g, float b, float a) {
		red = r;
		green = g;
		blue = b;
		alpha = a;
		float c1 = packColor(red, green, blue, alpha);
		float c2 = packColor(red * 0.75f, green * 0.75f, blue * 0.75f, alpha * 0.0f);
		// Vertices 0, 1, 10 and 11, on the outer top and bottom edges, get a 75 percent color with
		// zero alpha.
		vertices[2] = vertices[7] = vertices[52] = vertices[57] = c2;
		
		for (int i = 2; i < vertexCount - 2; ++i) vertices[i * 5 + 2] = c1;
	}
	
	@Override
	protected final void updateUvs() {
		// Linear blend: fromOffset 0.2, baseOffset 0.5 and progress 0.5 give 0.35.
		toOffset = fromOffset * (1 - progress) + baseOffset * progress;
		uvs[1] = uvs[3] = toOffset - 0.1f;
		uvs[5] = uvs[7] = uvs[9] = uvs[11] = toOffset;
		uvs[13] = uvs[15] = uvs[17] = uvs[19] = toOffset + 0.1f;
		uvs[21] = uvs[23] = toOffset + 0.2f;
		
		// Only u of 1 is written. Left-side vertices keep u 0, so the region fields never affect u
		// here.
		for (int i = 0; i < vertexCount; ++i) if (localVertices[i * 2 + 0] > 0.0f) uvs[i * 2 + 0] = 1.0f;
		uvDirty = true;
	}
	
	@Override
	public final void update(float delta) {
		if (progress < 1.0f) {
			// Clamped at 1, after which UVs stop being recomputed.
			progress = Math.min(1.0f, progress + speed * delta);
			updateUvs();
		}
	}
	
	@Override
	public final float getWidth() { return digitWidth; }
	
	@Override
	public final float getHeight() { return digitHeight; }
}
