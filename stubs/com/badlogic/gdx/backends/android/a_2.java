// Stands in for libGDX's AndroidApplication: an Activity that fills Gdx, runs the listener and
// renders every 16 ms on the main looper. GL calls do nothing; a sound play writes a log line.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.s;

import java.io.IOException;
import java.io.InputStream;

public class a_2 extends Activity implements Application, Audio, Input, Files {
	/** The running game and the processor set with Gdx.d.a(..). */
	public ApplicationListener listener;
	public InputProcessor processor;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Loop loop = new Loop();
	private boolean paused;

	public void a(ApplicationListener listener, d config) {
		this.listener = listener;
		// no title bar, so touches reach onTouchEvent in screen pixels
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Gdx.a = this;
		Gdx.b = loop;
		Gdx.c = this;
		Gdx.d = this;
		Gdx.e = this;
		Gdx.g = Gdx.h = loop;
		// create and resize run at once on the calling thread here; libGDX's AndroidApplication
		// runs them on its GL thread once the surface exists.
		listener.create();
		listener.resize(loop.a(), loop.b());
		loop.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (listener == null || paused) return;
		paused = true;
		handler.removeCallbacks(loop);
		listener.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener == null || !paused) return;
		paused = false;
		listener.resume();
		loop.start();
	}

	@Override
	protected void onDestroy() {
		if (listener != null) {
			handler.removeCallbacks(loop);
			if (!paused) listener.pause();
			paused = true;
			listener.dispose();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys reach the processor at once here, where libGDX queues input and hands it over
		// during the next frame.
		return processor != null && processor.b(keyCode) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return processor != null && processor.c(keyCode) || super.onKeyUp(keyCode, event);
	}

	/** Touches reach the activity as no view takes them: screen pixels, y down. */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (processor == null) return false;
		int action = e.getActionMasked();
		// Moves are ignored here, while libGDX reports them as drags.
		boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
		boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP;
		if (action == MotionEvent.ACTION_CANCEL) {
			for (int i = 0; i < e.getPointerCount(); i++) processor.b((int) e.getX(i), (int) e.getY(i), e.getPointerId(i), 0);
		} else if (down || up) {
			int i = e.getActionIndex();
			if (down) processor.a((int) e.getX(i), (int) e.getY(i), e.getPointerId(i), 0);
			else processor.b((int) e.getX(i), (int) e.getY(i), e.getPointerId(i), 0);
		}
		return true;
	}

	// Application
	@Override
	public void a(String tag, String message) { Log.i(tag, message); }

	@Override
	public void b(String tag, String message) { Log.e(tag, message); }

	@Override
	public b_2 c() { return b_2.a; }

	/** Preferences on the SharedPreferences of that name; puts wait for the flush a(). */
	@Override
	public s a(String name) {
		SharedPreferences prefs = getSharedPreferences(name, MODE_PRIVATE);
		return new s() {
			private SharedPreferences.Editor edits;

			private SharedPreferences.Editor edits() {
				if (edits == null) edits = prefs.edit();
				return edits;
			}

			public boolean a(String key) { return prefs.getBoolean(key, false); }

			public int b(String key) { return prefs.getInt(key, 0); }

			public void a(String key, int value) { edits().putInt(key, value); }

			public void a(String key, boolean value) { edits().putBoolean(key, value); }

			public void a() {
				if (edits != null) edits.commit();
				edits = null;
			}
		};
	}

	// Audio: a play writes one log line.
	@Override
	public com.badlogic.gdx.b.c a(FileHandle file) {
		return new com.badlogic.gdx.b.c() {
			private long plays;

			public long a(float volume) {
				Log.i("Sound", file.name() + " " + volume);
				return plays++;
			}

			// Dispose does nothing here; libGDX's Sound frees the loaded sound.
			public void b() {}
		};
	}

	// Input
	@Override
	public void a(InputProcessor processor) { this.processor = processor; }

	// Files: internal files are the activity's assets.
	@Override
	public FileHandle b(String path) { return new Asset(path); }

	private final class Asset extends FileHandle {
		Asset(String path) { super(path); }

		@Override
		public boolean c() {
			try {
				getAssets().open(path).close();
				return true;
			} catch (IOException e) {
				try {
					String[] files = getAssets().list(path.replaceAll("/+$", ""));
					return files != null && files.length > 0;
				} catch (IOException e2) {
					return false;
				}
			}
		}

		@Override
		public InputStream read() {
			try {
				return getAssets().open(path);
			} catch (IOException e) {
				throw new RuntimeException("Error reading file: " + path, e);
			}
		}

		@Override
		public FileHandle sibling(String name) { return new Asset(path.substring(0, path.lastIndexOf('/') + 1) + name); }
	}

	/** Graphics on the display metrics and the main looper's clock, a GL that draws nothing, and the render loop. */
	private final class Loop implements Graphics, com.badlogic.gdx.graphics.c, Runnable {
		private long last, second;
		private int frames, fps;
		private float delta;

		void start() {
			last = second = SystemClock.uptimeMillis();
			frames = 0;
			handler.postDelayed(this, 16);
		}

		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			delta = (now - last) / 1000f;
			last = now;
			if (now - second >= 1000) {
				fps = frames;
				frames = 0;
				second = now;
			}
			frames++;
			listener.render();
			// Frames come from this 16 ms Handler repost on the main looper, where libGDX renders
			// from a continuous GL thread.
			handler.postDelayed(this, 16);
		}

		private DisplayMetrics metrics() { return getResources().getDisplayMetrics(); }

		public int a() { return metrics().widthPixels; }

		public int b() { return metrics().heightPixels; }

		public float c() { return delta; }

		public float d() { return delta; }

		public float f() { return metrics().xdpi; }

		public float g() { return metrics().ydpi; }

		public int getFramesPerSecond() { return fps; }

		public void glClearColor(float r, float g, float b, float a) {}

		public void glClear(int mask) {}

		public void glDisable(int capability) {}

		public void glDepthMask(boolean flag) {}

		public void glBlendFunc(int sfactor, int dfactor) {}
	}
}
