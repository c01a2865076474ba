/*
 * Turns asset names into file handles under data/ and loads them as particle effects, atlases,
 * textures, pixmaps and sounds. initDensity picks one density subfolder and builds the shared
 * 16x16 blankTexture. loadAtlas and loadTexture go through resolvePath, which prefixes that
 * subfolder, so initDensity has to run before them. Particle effects, pixmaps and sounds use fixed
 * subfolders instead. Each loader branches on the handle's c() and logs a failure message on the
 * false branch, where it returns an empty effect, the shared blank texture, a new 1x1 pixmap or
 * null, depending on the loader.
 */
package com.game.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.w;

public final class AssetLoader {
    private static boolean xhdpiAvailable;
    private static boolean hdpiAvailable;
    private static boolean ldpiAvailable;
    private static String densityFolder;
    private static String particlesFolder = "particles";
    private static n blankTexture;

    /**
     * The effect is created before the check, so the false branch still returns a non-null object
     * with nothing loaded into it.
     */
    public static j loadParticleEffect(String name, w atlas) {
        j effect = new j();
        FileHandle file = Gdx.e.b("data/particle_effects/" + name);
        if(!file.c()) {
            Gdx.a.b("Loader", "Failed to load particle effect " + name);
        } else {
            effect.load(file, atlas, "");
        }

        return effect;
    }

    public static w loadAtlas(String name) {
        return new w(resolvePath(name));
    }

    public static n loadTexture(String name, k format, boolean mipmaps) {
        FileHandle file;
        // resolvePath can hand back a handle from a fallback folder, so the result is checked
        // again here.
        if((file = resolvePath(name)) != null && file.c()) {
            n texture = new n(file, format, mipmaps);
            if(mipmaps) {
                texture.a(p.MipMapLinearLinear, p.Linear);
            } else {
                texture.a(p.Linear, p.Linear);
            }

            return texture;
        } else {
            Gdx.a.a("Loader", "Failed to load texture " + name);
            // Every failed load returns this one instance, so it is shared by all callers, and it
            // is null until initDensity has run.
            return blankTexture;
        }
    }

    public static void initDensity() {
        xhdpiAvailable = Gdx.e.b("data/xhdpi/").c();
        hdpiAvailable = Gdx.e.b("data/hdpi/").c();
        ldpiAvailable = Gdx.e.b("data/ldpi/").c();
        densityFolder = "hdpi/";
        // For a 1280x720 screen largestSide is 1280, which is above 800, so xhdpi/ is picked when
        // that folder was found. For 320x240 it is 320, which is below 400, so ldpi/ is picked if
        // present. Anything in between keeps hdpi/.
        int largestSide = Math.max(Gdx.b.a(), Gdx.b.b());
        if(xhdpiAvailable && (largestSide > 800 || Gdx.a.c() == b_2.b)) {
            densityFolder = "xhdpi/";
        } else if(ldpiAvailable && largestSide < 400) {
            densityFolder = "ldpi/";
        }

        // densityFolder only ever holds these literals, so the == reference comparison matches
        // them. A missing hdpi folder falls to xhdpi/ without checking xhdpiAvailable.
        if(densityFolder == "hdpi/" && !hdpiAvailable) {
            densityFolder = "xhdpi/";
        }

        i pixmap = new i(16, 16, k.RGBA8888);
        pixmap.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        pixmap.a();
        blankTexture = new n(pixmap);
        blankTexture.a(p.Nearest, p.Nearest);
        pixmap.b();
    }

    public static i loadPixmap(String name) {
        FileHandle file = Gdx.e.b("data/" + name);
        i pixmap;
        if(!file.c()) {
            Gdx.a.a("Loader", "Failed to load pixmap " + name);
            pixmap = new i(1, 1, k.RGB888);
        } else {
            pixmap = new i(file);
        }

        return pixmap;
    }

    public static void disposeBlankTexture() {
        blankTexture.b();
    }

    public static com.badlogic.gdx.b.c loadSound(String name) {
        FileHandle file = Gdx.e.b("data/sounds/" + name);
        com.badlogic.gdx.b.c sound;
        if(!file.c()) {
            Gdx.a.b("Loader", "Failed to load sound " + name);
            sound = null;
        } else {
            sound = Gdx.c.a(file);
        }

        return sound;
    }

    // Looks in the chosen density folder first, then falls back to the higher-density folders.
    private static FileHandle resolvePath(String name) {
        // With densityFolder ldpi/ and name ui.atlas, the tries are data/ldpi/ui.atlas, then
        // data/hdpi/ui.atlas, then data/xhdpi/ui.atlas. From xhdpi/ there is no further try, and
        // the last handle is returned even when its c() is false.
        FileHandle file = Gdx.e.b("data/" + densityFolder + name);
        if(!file.c()) {
            if(densityFolder == "hdpi/" && xhdpiAvailable) {
                file = Gdx.e.b("data/xhdpi/" + name);
            } else if(densityFolder == "ldpi/") {
                file = Gdx.e.b("data/hdpi/" + name);
                if(!file.c()) {
                    file = Gdx.e.b("data/xhdpi/" + name);
                }
            }
        }

        return file;
    }

    public static n getBlankTexture() {
        return blankTexture;
    }
}
