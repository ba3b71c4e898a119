// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.managers;

import com.badlogic.gdx.Gdx;

public class VibrationManager {
    /** Vibrates only while vibration is switched on in the settings. */
    public void vibrate(int milliseconds) {
        if (SettingsManager.vibration) Gdx.input.vibrate(milliseconds);
    }
}
