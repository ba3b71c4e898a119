package com.norronia.android.worlds;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.norronia.android.managers.GameManager;
import com.moribitotech.mtx.scene2d.AbstractWorldScene2d;
import com.moribitotech.mtx.scene2d.effects.EffectCreator;
import com.moribitotech.mtx.scene2d.ui.ButtonGame;
import com.moribitotech.mtx.scene2d.ui.LabelText;
import com.moribitotech.mtx.scene2d.ui.MenuCreator;
import com.moribitotech.mtx.scene2d.ui.TableModel;
import com.moribitotech.mtx.settings.AppSettings;
import com.moribitotech.mtx.utils.UtilsOrigin;
import com.moribitotech.mtx.utils.UtilsPositioner;

/**
 * Third world layer: settings & credits. Starts hidden; WorldLayer2's button swaps to it and its
 * own button swaps back.
 */
public class WorldLayer3 extends AbstractWorldScene2d {
    /**
     * Defining game manager.
     */
    private GameManager gameManager;

    public WorldLayer3(GameManager gameManager, float x, float y, float worldWidth, float worldHeight) {
        super(x, y, worldWidth, worldHeight);
        this.gameManager = gameManager;
        // Hidden at scale 0 around its middle, so the swap grows it in.
        setVisible(false);
        setTouchable(Touchable.disabled);
        UtilsOrigin.setActorOrigin(this, UtilsOrigin.Origin.CENTER);
        setScale(0);
        setUpSettingsCreditsMenu();
    }

    /**
     * Set up the title and the button that swaps back to worldLayer1 and worldLayer2.
     */
    private void setUpSettingsCreditsMenu(){
        BitmapFont font = gameManager.getScreen().getAssetManager().get("data/font1.fnt", BitmapFont.class);
        LabelText lblTitle = new LabelText(" Settings & Credits", new Label.LabelStyle(font, null), false, true);
        UtilsPositioner.setActorPoisiton(lblTitle, UtilsPositioner.Position.TOP_LEFT);
        addActor(lblTitle);

        TableModel menuTable = new TableModel(AppSettings.SCREEN_W, AppSettings.SCREEN_H);
        ButtonGame btn_Back = MenuCreator.createCustomGameButton(null, gameManager.atlas1.findRegion("img_btn_settingscredits"), gameManager.atlas1.findRegion("img_btn_settingscredits"));
        // The reverse of WorldLayer2's swap: layer 3 stops receiving touch and shrinks to 0, while
        // layers 1 and 2 receive touch again and scale back to 1 over 0.5 s.
        btn_Back.addListener(new ActorGestureListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                WorldLayer3.this.setTouchable(Touchable.disabled);
                gameManager.worldLayer1.setTouchable(Touchable.enabled);
                gameManager.worldLayer2.setTouchable(Touchable.enabled);

                EffectCreator.create_SC(WorldLayer3.this, 0, 0, 0.5f, null, false);
                EffectCreator.create_SC(gameManager.worldLayer1, 1, 1, 0.5f, null, false);
                EffectCreator.create_SC(gameManager.worldLayer2, 1, 1, 0.5f, null, false);
            }
        });
        menuTable.add(btn_Back, 150, 60, true);
        addActor(menuTable);
    }
}
