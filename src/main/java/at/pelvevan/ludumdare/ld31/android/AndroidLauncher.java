/*
 * Android activity that starts the game, handing a new MainGame and a fresh d instance to the
 * inherited a method.
 */
package at.pelvevan.ludumdare.ld31.android;

import android.os.Bundle;

import at.pelvevan.ludumdare.ld31.MainGame;

import com.badlogic.gdx.backends.android.a_2;
import com.badlogic.gdx.backends.android.d;

public class AndroidLauncher extends a_2
{
    @Override
	protected void onCreate (Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		d config = new d();
		super.a(new MainGame(), config);
	}
}
