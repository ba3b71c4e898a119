package com.norronia.android.models;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.moribitotech.mtx.scene2d.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.utils.UtilsOrigin;
import com.moribitotech.mtx.settings.AppSettings;

/**
 * The ghost detector: its base, the radar circle that spins about its middle, and the arrow.
 */
public class GhostDetector extends Group {
    public EmptyAbstractActorLight ghostDetectorBase, ghostDectecorCircle, ghostDectecorArrow;

    public GhostDetector(float width, float height, boolean sizeRatio) {
        float ratio = sizeRatio ? AppSettings.getWorldPositionYRatio() : 1;
        setSize(width * ratio, height * ratio);
    }

    /**
     * Creates the three parts, each of the detector's size, drawn in this order.
     */
    public void setUp() {
        ghostDetectorBase = new EmptyAbstractActorLight(getWidth(), getHeight(), false);
        ghostDectecorCircle = new EmptyAbstractActorLight(getWidth(), getHeight(), false);
        UtilsOrigin.setActorOrigin(ghostDectecorCircle, UtilsOrigin.Origin.CENTER);
        ghostDectecorArrow = new EmptyAbstractActorLight(getWidth(), getHeight(), false);
        addActor(ghostDetectorBase);
        addActor(ghostDectecorCircle);
        addActor(ghostDectecorArrow);
    }
}
