// Stands in for libGDX's ShaderProgram. The renderer is plain: there is no GL to compile on, so a
// program counts as compiled.
package com.badlogic.gdx.graphics.glutils;

public class ShaderProgram {
	/** compiled */
	public boolean b = true;

	public ShaderProgram(String vertexShader, String fragmentShader) {}

	/** the compile log */
	public String a() { return ""; }

	/** bind */
	public void b() {}
}
