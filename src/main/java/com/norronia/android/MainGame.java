package com.norronia.android;

import com.norronia.android.screens.LoadingScreen;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.settings.AppSettings;

/**
 * The game: reads the screen size and starts on the loading screen.
 */
public class MainGame extends AbstractGame {
    @Override
    public void create() {
        AppSettings.setUp();
        setScreen(new LoadingScreen(this, "Loading Screen"));
    }
}
