// Stands in for libGDX's FileHandle.
package com.badlogic.gdx.files;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class FileHandle {
	protected final String path;

	protected FileHandle(String path) {
		this.path = path;
	}

	public String path() { return path; }

	/** The file name, without its folder. */
	public String name() { return path.substring(path.lastIndexOf('/') + 1); }

	/** exists; a folder exists when it lists files */
	public abstract boolean c();

	public abstract InputStream read();

	/** A file in the same folder. */
	public abstract FileHandle sibling(String name);

	public byte[] readBytes() {
		try (InputStream in = read()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			// This throws a plain RuntimeException where libGDX throws GdxRuntimeException.
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}

	public String readString() {
		// This always decodes UTF-8; libGDX's readString() uses the platform's default charset.
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	@Override
	public String toString() { return path; }
}
