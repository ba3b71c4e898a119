// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.scene2d.models.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.moribitotech.mtx.settings.AppSettings;

public class EmptyAbstractActorLight extends Actor {
    private TextureRegion textureRegion;

    /** With sizeRatio set, the size follows the screen-to-world ratio. */
    public EmptyAbstractActorLight(float width, float height, boolean sizeRatio) {
        float ratio = sizeRatio ? AppSettings.getWorldPositionYRatio() : 1;
        setSize(width * ratio, height * ratio);
    }

    public void setTextureRegion(TextureRegion textureRegion, boolean drawable) {
        this.textureRegion = drawable ? textureRegion : null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (textureRegion == null) return;
        Color c = getColor();
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        batch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }
}
