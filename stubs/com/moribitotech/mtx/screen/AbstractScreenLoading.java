// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.screen;

import com.moribitotech.mtx.game.AbstractGame;

public abstract class AbstractScreenLoading extends AbstractScreen {
    private int loadingTime;

    public AbstractScreenLoading(AbstractGame game, String name) { super(game, name); }

    public abstract void setUpLoading();
    public abstract void setUpAssets();
    public abstract void setUpBackgroundMusic();

    public int getLoadingTime() { return loadingTime; }
    public void setLoadingTime(int seconds) { loadingTime = seconds; }
}
