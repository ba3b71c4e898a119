/*
 * Shows a grey screen with a spinning gear while the game's assets load, then hands over to the
 * game screen. The constructor builds the gear first and then creates the shared Assets object.
 * Each render frame advances loading and turns the gear. Once loading is done and the minimum time
 * has passed, render swaps in GameScreen once and starts the background music. hide releases the
 * screen and the gear texture.
 */
package com.norronia.android.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norronia.android.assets.Assets;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.scene2d.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.screen.AbstractScreen;
import com.moribitotech.mtx.screen.AbstractScreenLoading;
import com.moribitotech.mtx.utils.UtilsDisposer;
import com.moribitotech.mtx.utils.UtilsOrigin;
import com.moribitotech.mtx.utils.UtilsPositioner;

public class LoadingScreen extends AbstractScreenLoading {
    /**
     * Loading image
     */
    public EmptyAbstractActorLight loadingGear;
    private Texture T_Gear;
    public LoadingScreen(AbstractGame game, String name) {
        super(game, name);
        setUpLoading();
        setUpAssets();
    }
    @Override
    public void setUpLoading() {
        setOpenGLClearColor(0.329412F, 0.329412F, 0.329412F, 1);
        // Minimum seconds the gear stays on screen, compared against getSecondsTime() in render,
        // so even instant loads show the screen for over 3 seconds.
        setLoadingTime(3);
        // Loading loadingGear.
        T_Gear = new Texture(Gdx.files.internal("data/img_obj_loading.png"));
        TextureRegion TR_Loading = new TextureRegion(T_Gear);
        loadingGear = new EmptyAbstractActorLight(100, 100, true);
        loadingGear.setTextureRegion(TR_Loading, true);
        UtilsPositioner.setActorPoisiton(loadingGear, UtilsPositioner.Position.CENTER);
        // Centring the origin makes the per-frame rotateBy in render spin the gear around its
        // middle, not its corner.
        UtilsOrigin.setActorOrigin(loadingGear, UtilsOrigin.Origin.CENTER);
        // Add Loading loadingGear.
        getStage().addActor(loadingGear);
    }
    @Override
    public void setUpAssets() {
        Assets assets = new Assets();
        assets.loadAll();
        getGame().setAssets(assets);
    }
    @Override
    public void setUpBackgroundMusic() {
        // Only reached from render after update() has reported everything loaded, so the sonar
        // track is available here.
        Music bgMusic = getGame().getAssets().getAssetManager().get("data/s_sonar.mp3", Music.class);
        getGame().setBackgroundMusic(bgMusic);
        getGame().playBackgroundMusic(true, 0.5f);
    }
    @Override
    public void render(float delta) {
        super.render(delta);
        // update() comes first so loading advances on every frame. The isInitialScreenSet check
        // stops a second GameScreen from being created on later frames.
        if (getGame().getAssets().getAssetManager().update() &&  // When all the assets are loaded.
                getSecondsTime() >  getLoadingTime() &&          // Loading seconds.
                !getGame().isInitialScreenSet()                  // If the initial screen not set.
                ){
            AbstractScreen gameScreen = new GameScreen(getGame(), "Game Screen");
            getGame().setScreen(gameScreen);
            getGame().setInitialScreenSet(true);
            // Set up background music.
            setUpBackgroundMusic();
        }
        // Turns by a fixed -1 degree per frame, so spin speed follows the frame rate.
        loadingGear.rotateBy(-1);
    }
    @Override
    public void hide() {
        super.hide();
        UtilsDisposer.disposeScreen(this);
        // The gear texture was made directly with new Texture rather than through the asset
        // manager, so it is released here by hand.
        T_Gear.dispose();
    }
}
