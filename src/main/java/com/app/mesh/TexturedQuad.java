/*
 * Draws a texture on two stacked quads that meet at a center line. The first color sits along that
 * line and the second along the top and bottom edges, so by default the image fades out vertically
 * from the middle.
 */
package com.app.mesh;

import com.badlogic.gdx.graphics.n;

public final class TexturedQuad extends ShapeMesh {
	private TexturedQuad(float width) {
		super(width);
	}
	
	public TexturedQuad(n texture, float width) {
		this(width);
		setTexture(texture);
	}
	
	@Override
	public final void setColors(float r, float g, float b, float a1, float r2, float g2, float b2, float a2) {
		float c1 = packColor(r, g, b, a1), c2 = packColor(r2, g2, b2, a2);
		// Floats 12, 17, 22 and 27 are the color slots of vertices 2 to 5 on the outer edges,
		// while 2, 7, 32 and 37 belong to vertices 0, 1, 6 and 7 on the center line.
		vertices[12] = vertices[17] = vertices[22] = vertices[27] = c2;
		vertices[2] = vertices[7] = vertices[32] = vertices[37] = c1;
		super.setColors(r, g, b, a1, r2, g2, b2, a2);
	}
	
	@Override
	protected final void computeVertices() {
		// Vertices 0 to 3 form the upper half, from y 0 to height/2, and vertices 4 to 7 form the
		// lower half, from -height/2 to 0.
		localVertices[0] = -width / 2.f;
		localVertices[1] = 0.f;
		
		localVertices[2] = width / 2.f;
		localVertices[3] = 0.f;
		
		localVertices[4] = width / 2.f;
		localVertices[5] = height / 2.f;
		
		localVertices[6] = -width / 2.f;
		localVertices[7] = height / 2.f;
		
		localVertices[8] = -width / 2.f;
		localVertices[9] = -height / 2.f;
		
		localVertices[10] = width / 2.f;
		localVertices[11] = -height / 2.f;
		
		localVertices[12] = width / 2.f;
		localVertices[13] = 0.f;
		
		localVertices[14] = -width / 2.f;
		localVertices[15] = 0.f;
	}
	
	@Override
	protected final void updateUvs() {
		uvs[0] = regionX;
		// The center line samples the middle of the region. With a whole texture (regionY 1,
		// regionHeight -1), the top edge gets v 0 and the bottom edge v 1.
		uvs[1] = regionY + regionHeight * 0.5f;
		
		uvs[2] = regionX + regionWidth;
		uvs[3] = regionY + regionHeight * 0.5f;
		
		uvs[4] = regionX + regionWidth;
		uvs[5] = regionY + regionHeight;
		
		uvs[6] = regionX;
		uvs[7] = regionY + regionHeight;
		
		uvs[8] = regionX;
		uvs[9] = regionY;
		
		uvs[10] = regionX + regionWidth;
		uvs[11] = regionY;
		
		uvs[12] = regionX + regionWidth;
		uvs[13] = regionY + regionHeight * 0.5f;
		
		uvs[14] = regionX;
		uvs[15] = regionY + regionHeight * 0.5f;
	}
}
