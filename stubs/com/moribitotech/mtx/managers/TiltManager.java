// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.managers;

import com.badlogic.gdx.Gdx;

public class TiltManager {
    public float getAccelY() { return Gdx.input.getAccelerometerY(); }
}
