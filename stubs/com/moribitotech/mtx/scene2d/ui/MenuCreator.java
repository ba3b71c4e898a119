// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MenuCreator {
    /** The font is for a button text; these buttons have none. */
    public static ButtonGame createCustomGameButton(BitmapFont font, TextureRegion up, TextureRegion down) {
        return new ButtonGame(new TextureRegionDrawable(up), new TextureRegionDrawable(down));
    }
}
