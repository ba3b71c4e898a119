// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.moribitotech.mtx.game.AbstractGame;

public abstract class AbstractScreen implements Screen {
    private final AbstractGame game;
    private final Stage stage = new Stage();
    private final float[] clearColor = {0, 0, 0, 1};
    private float secondsTime;

    public AbstractScreen(AbstractGame game, String name) { this.game = game; }

    public AbstractGame getGame() { return game; }
    public Stage getStage() { return stage; }
    public AssetManager getAssetManager() { return game.getAssets().getAssetManager(); }
    public float getSecondsTime() { return secondsTime; }

    public void setOpenGLClearColor(float r, float g, float b, float a) {
        clearColor[0] = r; clearColor[1] = g; clearColor[2] = b; clearColor[3] = a;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(clearColor[0], clearColor[1], clearColor[2], clearColor[3]);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        secondsTime += delta;
        stage.act(delta);
        stage.draw();
    }

    @Override public void show() { Gdx.input.setInputProcessor(stage); }
    @Override public void resize(int width, int height) { stage.getViewport().update(width, height, true); }
    @Override public void pause() {}
    @Override public void resume() {}
    @Override public void hide() {}
    @Override public void dispose() { stage.dispose(); }
}
