/*
 * Holds a fixed-size vertex list in local coordinates plus per-vertex texture coordinates, and
 * builds from them an interleaved array of five floats per vertex (x, y, packed color, u, v) that
 * draw passes to the batch in one call. Subclasses fill localVertices and implement updateUvs.
 * Setters only raise the uvDirty or verticesDirty flags, and draw copies UVs and recomputes world
 * positions lazily on its next call. Color is written straight into the interleaved array, while
 * fitSize and the transform fields feed subclass layout.
 */
package com.app.mesh;

import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.math.ah;

public abstract class BaseMesh {
	/**
	 * vertexCount includes padding, so every loop over vertexCount also touches the padding
	 * vertices.
	 */
	protected int vertexCount, floatCount, padding;
	protected float[] localVertices, vertices, uvs;
	protected ah position = new ah();
	protected float scaleX = 1.0f, scaleY = 1.0f, rotation;
	protected float red, green, blue, alpha;
	protected n texture;
	protected ad region;
	public float regionX, regionY, regionWidth, regionHeight;
	public boolean uvDirty = true;
	protected boolean verticesDirty = true;
	
	public BaseMesh(int count) {
		// Rounds the vertex count up to a multiple of four: count 6 gives padding 2 and 8 vertices
		// (40 floats), while count 12 gives padding 0.
		padding = (4 - (count % 4)) % 4;
		vertexCount = count + padding;
		floatCount = vertexCount * 5;
		localVertices = new float[vertexCount * 2];
		uvs = new float[vertexCount * 2];
		vertices = new float[floatCount];
		// This calls the overridable setColor, so subclass overrides run here, before any subclass
		// constructor body or field initializer.
		setColor(1.0f, 1.0f, 1.0f, 1.0f);
	}
	
	/** Packs the color into a single float, with the lowest alpha bit cleared. */
	protected static float packColor(float r, float g, float b, float a) {
		int color = ((int) (a * 255.0f) << 24) | ((int) (b * 255.0f) << 16) | ((int) (g * 255.0f) << 8) | ((int) (r * 255.0f));
		// Worked case: r 1, g 0, b 0, a 1 gives 0xFF0000FF, which is stored as 0xFE0000FF.
		return Float.intBitsToFloat(color & 0xfeFFffFF);
	}
	
	public final void setPosition(float x, float y) {
		position.a(x, y);
		verticesDirty = true;
	}
	
	public void setColor(float r, float g, float b, float a) {
		red = r;
		green = g;
		blue = b;
		alpha = a;
		float p = packColor(r, g, b, a);
		// Slot 2 of each five-float vertex holds the packed color.
		for (int i = 0; i < vertexCount; ++i) vertices[i * 5 + 2] = p;
	}
	
	public void setTexture(ad region) {
		texture = region.A;
		this.region = region;
		regionX = region.B;
		regionWidth = region.D - regionX;
		regionY = region.E;
		regionHeight = region.C - regionY;
		// The region fields are set before updateUvs because subclass UV code reads them; uvDirty
		// then makes the next draw copy the new UVs.
		updateUvs();
		uvDirty = true;
	}
	
	public void draw(v batch) {
		// UVs live in a separate array and reach slots 3 and 4 only here, so any change to uvs
		// needs uvDirty set before it shows.
		if (uvDirty) {
			for (int i = 0; i < vertexCount; ++i) {
				vertices[i * 5 + 3] = uvs[i * 2 + 0];
				vertices[i * 5 + 4] = uvs[i * 2 + 1];
			}
			uvDirty = false;
		}
		if (verticesDirty) {
			updateVertices();
			verticesDirty = false;
		}
		// Always submits floatCount floats, padding vertices included.
		batch.a(texture, vertices, 0, floatCount);
	}
	
	public void drawFaded(v batch, float alpha) {
		// setColor overwrites this.alpha, so the original is saved first and restored after the
		// draw.
		float a = this.alpha;
		setColor(red, green, blue, a * alpha);
		draw(batch);
		setColor(red, green, blue, a);
	}
	
	public void setTexture(n texture) {
		this.texture = texture;
		region = null;
		regionX = 0.0f;
		// Without a region, the UVs span the whole texture, with v running from 1 at regionY to 0
		// at getRegionBottom.
		regionY = 1.0f;
		regionWidth = 1.0f;
		regionHeight = -1.0f;
		updateUvs();
		uvDirty = true;
	}
	
	protected abstract void updateUvs();
	
	public void update(float delta) {}
	
	public final void setScale(float x, float y) {
		scaleX = x;
		scaleY = y;
		verticesDirty = true;
	}
	
	public final void setRotation(float degrees) {
		rotation = degrees;
		verticesDirty = true;
	}
	
	public final void setUniformScale(float size) {
		scaleY = scaleX = size;
		verticesDirty = true;
	}
	
	/**
	 * Shared by every instance. fitSize returns this object, so callers must read its values
	 * before any other fitSize call.
	 */
	private static ah scratchSize = new ah();
	
	protected final ah fitSize(float w) {
		float aspect;
		if (region != null) aspect = (float) region.F / region.G;
		else if (texture != null) aspect = (float) texture.k() / texture.l();
		else aspect = 1.f;
		
		// The longer side gets w: aspect 2 with w 10 gives 10 by 5, and aspect 0.5 gives 5 by 10.
		if (aspect >= 1.f) {
			scratchSize.d = w;
			scratchSize.e = w / aspect;
		}
		else {
			scratchSize.d = w * aspect;
			scratchSize.e = w;
		}
		
		return scratchSize;
	}
	
	protected void updateVertices() {
		// Degrees to radians.
		float rot = rotation * 0.0174532925f;
		float cos = aa.b(rot);
		float sin = aa.a(rot);
		
		for (int i = 0; i < vertexCount; ++i) {
			float localX = localVertices[i * 2 + 0];
			float localY = localVertices[i * 2 + 1];
			
			// scaleX and scaleY multiply the combined cos and sin terms, not localX and localY
			// directly, and then position is added. Only x and y are rewritten, so color and UVs
			// stay intact.
			vertices[i * 5 + 0] = position.d + scaleX * (localX * cos - localY * sin);
			vertices[i * 5 + 1] = position.e + scaleY * (localX * sin + localY * cos);
		}
	}
	
	public abstract float getWidth();
	
	public abstract float getHeight();
	
	public final ah getPosition() { return position; }
	
	public final float getX() { return position.d; }
	
	public final float getY() { return position.e; }
	
	public final float getRotation() { return rotation; }
	
	public final float getScaleX() { return scaleX; }
	
	public final float getScaleY() { return scaleY; }
	
	/** Largest distance of a local vertex from the origin */
	public final float getRadius() {
		float radius = 0.0f;
		for (int i = 0; i < vertexCount; ++i) {
			float localX = localVertices[i * 2 + 0];
			float localY = localVertices[i * 2 + 1];
			// Padding vertices count too, at whatever local position they hold; DigitSprite sizes
			// itself from this value.
			radius = Math.max(radius, (float) Math.sqrt(localX * localX + localY * localY));
		}
		return radius;
	}
	
	public final float getRegionX() { return regionX; }
	
	public final float getRegionRight() { return regionX + regionWidth; }
	
	public final float getRegionY() { return regionY; }
	
	public final float getRegionBottom() { return regionY + regionHeight; }
}
