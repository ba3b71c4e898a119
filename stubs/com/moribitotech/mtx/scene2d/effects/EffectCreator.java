// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.scene2d.effects;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** Each effect ends, when a group is given and removeActor is set, by removing the actor from it. */
public class EffectCreator {
    private static void run(Actor actor, Action effect, Group group, boolean removeActor) {
        actor.addAction(Actions.sequence(effect, Actions.run(() -> {
            if (group != null && removeActor) group.removeActor(actor);
        })));
    }

    private static Action pulse(float scaleX, float scaleY, float duration) {
        return Actions.sequence(Actions.scaleTo(scaleX, scaleY, duration / 2), Actions.scaleTo(1, 1, duration / 2));
    }

    public static void create_FO(Actor actor, float duration, float delay, Group group, boolean removeActor) {
        run(actor, Actions.delay(delay, Actions.fadeOut(duration)), group, removeActor);
    }

    public static void create_FI(Actor actor, float duration, Group group, boolean removeActor) {
        run(actor, Actions.fadeIn(duration), group, removeActor);
    }

    public static void create_SC(Actor actor, float scaleX, float scaleY, float duration, Group group,
            boolean removeActor) {
        run(actor, Actions.scaleTo(scaleX, scaleY, duration), group, removeActor);
    }

    public static void create_SC_BTN(Actor actor, float scaleX, float scaleY, float duration, Group group,
            boolean removeActor) {
        run(actor, pulse(scaleX, scaleY, duration), group, removeActor);
    }

    /** After the delay, pulses while fading out and in, for ever. */
    public static void create_SC_BTN_FO(Actor actor, float scaleX, float scaleY, float duration, float delay,
            Group group, boolean removeActor) {
        run(actor, Actions.delay(delay, Actions.forever(Actions.parallel(pulse(scaleX, scaleY, duration),
                Actions.sequence(Actions.fadeOut(duration / 2), Actions.fadeIn(duration / 2))))), group, removeActor);
    }
}
