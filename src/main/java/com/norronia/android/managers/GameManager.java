/*
 * Builds and holds what the three world layers share, once per game screen. Its constructor takes
 * the already loaded atlas from the screen's asset manager and then creates each layer over the
 * full stage, passing itself so a layer can reach the screen, the atlas, the random generator and
 * the other layers. The atlas has to be loaded before this runs.
 */
package com.norronia.android.managers;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.norronia.android.worlds.WorldLayer1;
import com.norronia.android.worlds.WorldLayer2;
import com.norronia.android.worlds.WorldLayer3;
import com.moribitotech.mtx.screen.AbstractScreen;

import java.util.Random;

/**
 * Holds what the world layers share: the screen, the random generator, the atlas and the layers.
 */
public class GameManager {
    private final AbstractScreen screen;
    /**
     * A single generator shared by every layer through getRandom.
     */
    private final Random random = new Random();
    public TextureAtlas atlas1;
    public WorldLayer1 worldLayer1;
    public WorldLayer2 worldLayer2;
    public WorldLayer3 worldLayer3;

    public GameManager(AbstractScreen screen) {
        this.screen = screen;
        // Assigned before any layer is built, because WorldLayer3's constructor already looks up
        // its button region on atlas1.
        atlas1 = screen.getAssetManager().get("data/atlas1.atlas", TextureAtlas.class);
        // Each layer starts at the stage origin and covers the whole stage.
        float width = screen.getStage().getWidth(), height = screen.getStage().getHeight();
        worldLayer1 = new WorldLayer1(this, 0, 0, width, height);
        worldLayer2 = new WorldLayer2(this, 0, 0, width, height);
        // Built last; its back button reads worldLayer1 and worldLayer2 only when touched, and by
        // then both are set.
        worldLayer3 = new WorldLayer3(this, 0, 0, width, height);
    }

    public AbstractScreen getScreen() { return screen; }

    public Random getRandom() { return random; }
}
