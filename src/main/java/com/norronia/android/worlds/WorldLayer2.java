/*
 * Builds the overlay of two button tables over the game world. On the left, six identical buttons
 * each give a short vibration and play their own ghost sound. On the right, a single visible
 * button switches the view to the third world layer. It does this by scaling layers 1 and 2 down
 * and layer 3 up. The buttons share the GameManager's atlas for textures and the screen's asset
 * manager for sounds, which LoadingScreen must already have loaded. The layer switch reads the
 * three worldLayer fields on the GameManager.
 */
package com.norronia.android.worlds;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.norronia.android.managers.GameManager;
import com.moribitotech.mtx.managers.AudioManagerBasic;
import com.moribitotech.mtx.managers.SettingsManager;
import com.moribitotech.mtx.managers.VibrationManager;
import com.moribitotech.mtx.scene2d.AbstractWorldScene2d;
import com.moribitotech.mtx.scene2d.effects.EffectCreator;
import com.moribitotech.mtx.scene2d.ui.ButtonGame;
import com.moribitotech.mtx.scene2d.ui.MenuCreator;
import com.moribitotech.mtx.scene2d.ui.TableModel;
import com.moribitotech.mtx.settings.AppSettings;
import com.moribitotech.mtx.utils.UtilsOrigin;

public class WorldLayer2 extends AbstractWorldScene2d {
    /**
     * Defining game manager.
     */
    private GameManager gameManager;
    /**
     * Vibration manager.
     */
    private VibrationManager vibrationManager;
    /**
     * Audio manager
     */
    private AudioManagerBasic audioManagerBasic;

    public WorldLayer2(GameManager gameManager, float x, float y, float worldWidth, float worldHeight) {
        super(x, y, worldWidth, worldHeight);
        this.gameManager = gameManager;
        vibrationManager = new VibrationManager();
        // Both managers are built once and shared by every button listener below. Vibration is
        // then switched on in the global settings so the vibrate calls take effect.
        audioManagerBasic = new AudioManagerBasic();

        // Enabling Vibration settings
        SettingsManager.setVibration(true);

        // This menu plays the ghost sounds, one per button.
        setUpSoundMenu();
        // Settings & credits menu.
        setUpSettingsCreditsMenu();
    }

    /**
     * Set up soundMenu actors & effects.
     */
    private void setUpSoundMenu(){
        // The table spans the full screen size, so the later align call places its cells against
        // the screen's left or right edge.
        TableModel menuTable = new TableModel(AppSettings.SCREEN_W, AppSettings.SCREEN_H);
        // All six buttons use the same up and pressed regions. They differ only in the sound file
        // their listener plays.
        ButtonGame btn1 = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_1_"), gameManager.atlas1.findRegion("img_btn_1_pressed"));
        ButtonGame btn2 = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_1_"), gameManager.atlas1.findRegion("img_btn_1_pressed"));
        ButtonGame btn3 = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_1_"), gameManager.atlas1.findRegion("img_btn_1_pressed"));
        ButtonGame btn4 = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_1_"), gameManager.atlas1.findRegion("img_btn_1_pressed"));
        ButtonGame btn5 = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_1_"), gameManager.atlas1.findRegion("img_btn_1_pressed"));
        ButtonGame btn6 = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_1_"), gameManager.atlas1.findRegion("img_btn_1_pressed"));

        // The sound is looked up by path from the screen's asset manager on each touch, so a
        // missing or unloaded file shows up here at press time.
        btn1.addListener(new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                vibrationManager.vibrate(100);
                audioManagerBasic.playSound(
                        gameManager.getScreen().getAssetManager().get("data/s_ghost_1_.mp3", Sound.class),
                        1);
            }
        });

        btn2.addListener(new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                vibrationManager.vibrate(100);
                audioManagerBasic.playSound(
                        gameManager.getScreen().getAssetManager().get("data/s_ghost_2_.mp3", Sound.class),
                        1);
            }
        });

        btn3.addListener(new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                vibrationManager.vibrate(100);
                audioManagerBasic.playSound(
                        gameManager.getScreen().getAssetManager().get("data/s_ghost_3_.mp3", Sound.class),
                        1);
            }
        });

        btn4.addListener(new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                vibrationManager.vibrate(100);
                audioManagerBasic.playSound(
                        gameManager.getScreen().getAssetManager().get("data/s_ghost_4_.mp3", Sound.class),
                        1);
            }
        });

        btn5.addListener(new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                vibrationManager.vibrate(100);
                audioManagerBasic.playSound(
                        gameManager.getScreen().getAssetManager().get("data/s_ghost_5_.mp3", Sound.class),
                        1);
            }
        });

        btn6.addListener(new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                vibrationManager.vibrate(100);
                audioManagerBasic.playSound(
                        gameManager.getScreen().getAssetManager().get("data/s_ghost_6_.mp3", Sound.class),
                        1);
            }
        });

        // Each row() call ends a row, giving three rows of two 90 by 90 buttons: 1-2, 3-4, 5-6.
        menuTable.add(btn1, 90, 90, true);
        menuTable.add(btn2, 90, 90, true);
        menuTable.row();
        menuTable.add(btn3, 90, 90, true);
        menuTable.add(btn4, 90, 90, true);
        menuTable.row();
        menuTable.add(btn5, 90, 90, true);
        menuTable.add(btn6, 90, 90, true);
        // Align left.
        menuTable.align(Align.left);
        addActor(menuTable);
    }

    /**
     * Set up up settingsCreditsMenu actors & effects.
     */
    private void setUpSettingsCreditsMenu(){
        TableModel menuTable = new TableModel(AppSettings.SCREEN_W, AppSettings.SCREEN_H);
        // This button is hidden just after it is added but still takes up its 150 by 60 cell. That
        // keeps the buttons below it pushed down the column.
        ButtonGame btn_Empty = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_apps"), gameManager.atlas1.findRegion("img_btn_apps"));
        ButtonGame btn_Apps = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_apps"), gameManager.atlas1.findRegion("img_btn_apps"));
        ButtonGame btn_CreditsSettings = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_settingscredits"), gameManager.atlas1.findRegion("img_btn_settingscredits"));

        btn_Apps.addListener(new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
            }
        });

        // Runs the switch to world layer 3. Origins are centred first so the scale effects shrink
        // and grow each layer around its middle.
        btn_CreditsSettings.addListener(new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Changing worlds.
                UtilsOrigin.setActorOrigin(gameManager.worldLayer1, UtilsOrigin.Origin.CENTER);
                UtilsOrigin.setActorOrigin(gameManager.worldLayer2, UtilsOrigin.Origin.CENTER);
                UtilsOrigin.setActorOrigin(gameManager.worldLayer3, UtilsOrigin.Origin.CENTER);

                // Layers 1 and 2 stop taking touches, so their buttons can't be hit while they
                // shrink away.
                gameManager.worldLayer1.setTouchable(Touchable.disabled);

                gameManager.worldLayer2.setTouchable(Touchable.disabled);

                // Layer 3 is made visible and touchable before its scale-up so it can take input
                // as soon as it appears.
                gameManager.worldLayer3.setVisible(true);
                gameManager.worldLayer3.setTouchable(Touchable.enabled);

                EffectCreator.create_SC(gameManager.worldLayer1, 0, 0, 0.5f, null, false);
                // Inside the anonymous listener, plain this would be the listener, so
                // WorldLayer2.this names this layer for the scale-to-zero effect.
                EffectCreator.create_SC(WorldLayer2.this, 0, 0, 0.5f, null, false);
                EffectCreator.create_SC(gameManager.worldLayer3, 1, 1, 0.5f, null, false);
            }
        });
        menuTable.add(btn_Empty, 150, 60, true);
        btn_Empty.setVisible(false);
        menuTable.row();
        // The 50-unit gap is multiplied by the world Y ratio, so a ratio of 1.5 gives 75, keeping
        // the spacing in proportion across screen heights.
        menuTable.add(btn_Apps, 150, 60, true).padTop(50* AppSettings.getWorldPositionYRatio());
        menuTable.row();
        menuTable.add(btn_CreditsSettings, 150, 60, true);
        // Align right.
        menuTable.align(Align.right);
        addActor(menuTable);

        // States.
        btn_Apps.setVisible(false);
        // The apps button is both hidden and made untouchable. That leaves the settings and
        // credits button as the only active control in this column.
        btn_Apps.setTouchable(Touchable.disabled);
    }
}
