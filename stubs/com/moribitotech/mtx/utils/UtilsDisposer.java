// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.utils;

import com.badlogic.gdx.Screen;

public class UtilsDisposer {
    public static void disposeScreen(Screen screen) { screen.dispose(); }
}
