// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.moribitotech.mtx.assets.AbstractAssets;

public abstract class AbstractGame extends Game {
    private AbstractAssets assets;
    private Music backgroundMusic;
    private boolean initialScreenSet;

    public AbstractAssets getAssets() { return assets; }
    public void setAssets(AbstractAssets assets) { this.assets = assets; }
    public void setBackgroundMusic(Music music) { backgroundMusic = music; }

    public void playBackgroundMusic(boolean looping, float volume) {
        backgroundMusic.setLooping(looping);
        backgroundMusic.setVolume(volume);
        backgroundMusic.play();
    }

    public boolean isInitialScreenSet() { return initialScreenSet; }
    public void setInitialScreenSet(boolean set) { initialScreenSet = set; }
}
