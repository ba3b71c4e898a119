// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.moribitotech.mtx.settings.AppSettings;

public class LabelText extends Label {
    /** With sizeRatio set, the font scale follows the screen-to-world ratio. */
    public LabelText(CharSequence text, LabelStyle style, boolean wrap, boolean sizeRatio) {
        super(text, style);
        setWrap(wrap);
        if (sizeRatio) setFontScale(AppSettings.getWorldPositionYRatio());
    }
}
