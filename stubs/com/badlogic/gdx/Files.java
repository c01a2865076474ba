// Stands in for libGDX's Files.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	/** An internal file. */
	FileHandle b(String path);
}
