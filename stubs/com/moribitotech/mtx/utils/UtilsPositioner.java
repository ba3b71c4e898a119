// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.moribitotech.mtx.settings.AppSettings;

public class UtilsPositioner {
    public enum Position { CENTER, TOP_LEFT, TOP_RIGHT, TOP_RIGHT_CENTER }

    public static void setActorPoisiton(Actor actor, Position position) {
        setActorPoisiton(actor, AppSettings.SCREEN_W, AppSettings.SCREEN_H, position);
    }

    /** Places the actor against an area of the given size. */
    public static void setActorPoisiton(Actor actor, float width, float height, Position position) {
        float w = actor.getWidth(), h = actor.getHeight();
        switch (position) {
            case CENTER: actor.setPosition((width - w) / 2, (height - h) / 2); break;
            case TOP_LEFT: actor.setPosition(0, height - h); break;
            case TOP_RIGHT: actor.setPosition(width - w, height - h); break;
            case TOP_RIGHT_CENTER: actor.setPosition(width - w / 2, height - h / 2); break;
        }
    }
}
