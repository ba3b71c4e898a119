// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.scene2d;

import com.badlogic.gdx.scenes.scene2d.Group;

public abstract class AbstractWorldScene2d extends Group {
    private float secondsTime;

    public AbstractWorldScene2d(float x, float y, float worldWidth, float worldHeight) {
        setBounds(x, y, worldWidth, worldHeight);
    }

    public float getSecondsTime() { return secondsTime; }

    @Override
    public void act(float delta) {
        super.act(delta);
        secondsTime += delta;
    }
}
