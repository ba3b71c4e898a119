// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.settings;

import com.badlogic.gdx.Gdx;

public class AppSettings {
    /** The design size. */
    public static final float WORLD_WIDTH = 1280, WORLD_HEIGHT = 720;
    public static float SCREEN_W = WORLD_WIDTH, SCREEN_H = WORLD_HEIGHT;

    /** Reads the screen size from the window. */
    public static void setUp() {
        SCREEN_W = Gdx.graphics.getWidth();
        SCREEN_H = Gdx.graphics.getHeight();
    }

    public static float getWorldPositionYRatio() { return SCREEN_H / WORLD_HEIGHT; }
}
