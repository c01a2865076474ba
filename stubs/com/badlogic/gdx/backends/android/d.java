// Stands in for libGDX's AndroidApplicationConfiguration: the code keeps its defaults.
package com.badlogic.gdx.backends.android;

public class d {
}
