package com.norronia.android.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.moribitotech.mtx.assets.AbstractAssets;

/**
 * The game's assets, queued on the asset manager for the loading screen.
 */
public class Assets extends AbstractAssets {
    /**
     * Queues the atlas, the font, the background music and the six ghost sounds.
     */
    public void loadAll() {
        AssetManager manager = getAssetManager();
        manager.load("data/atlas1.atlas", TextureAtlas.class);
        manager.load("data/font1.fnt", BitmapFont.class);
        manager.load("data/s_sonar.mp3", Music.class);
        for (int i = 1; i <= 6; i++) {
            manager.load("data/s_ghost_" + i + "_.mp3", Sound.class);
        }
    }
}
