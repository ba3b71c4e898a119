// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.moribitotech.mtx.settings.AppSettings;

public class TableModel extends Table {
    public TableModel(float width, float height) { setSize(width, height); }

    /** With sizeRatio set, the cell size follows the screen-to-world ratio. */
    public Cell<Actor> add(Actor actor, float width, float height, boolean sizeRatio) {
        float ratio = sizeRatio ? AppSettings.getWorldPositionYRatio() : 1;
        return add(actor).size(width * ratio, height * ratio);
    }
}
