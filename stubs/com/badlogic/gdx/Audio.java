// Stands in for libGDX's Audio.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Audio {
	/** A new sound. */
	com.badlogic.gdx.b.c a(FileHandle file);
}
