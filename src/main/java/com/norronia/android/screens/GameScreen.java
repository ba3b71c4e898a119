package com.norronia.android.screens;

import com.norronia.android.managers.GameManager;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.screen.AbstractScreen;

/**
 * The game screen: the three world layers, the detector, the buttons and the settings & credits.
 */
public class GameScreen extends AbstractScreen {
    public GameManager gameManager;

    public GameScreen(AbstractGame game, String name) {
        super(game, name);
        gameManager = new GameManager(this);
        getStage().addActor(gameManager.worldLayer1);
        getStage().addActor(gameManager.worldLayer2);
        getStage().addActor(gameManager.worldLayer3);
    }
}
