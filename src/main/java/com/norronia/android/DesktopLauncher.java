package com.norronia.android;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.moribitotech.mtx.settings.AppSettings;

/**
 * Desktop start, in place of the phone's launcher: the game in a window of the world size.
 */
public class DesktopLauncher {
    public static Lwjgl3ApplicationConfiguration config() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode((int) AppSettings.WORLD_WIDTH, (int) AppSettings.WORLD_HEIGHT);
        return config;
    }

    public static void main(String[] args) {
        new Lwjgl3Application(new MainGame(), config());
    }
}
