// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class UtilsOrigin {
    public enum Origin { CENTER }

    public static void setActorOrigin(Actor actor, Origin origin) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
    }
}
