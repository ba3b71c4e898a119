// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ButtonGame extends Button {
    public ButtonGame(Drawable up, Drawable down) { super(up, down); }
}
