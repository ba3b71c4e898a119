// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.scene2d.models.base;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.Random;

public class SmartModel extends EmptyAbstractActorLight {
    private final Random random;

    public SmartModel(float width, float height, Random random, boolean sizeRatio) {
        super(width, height, sizeRatio);
        this.random = random;
    }

    private float between(float min, float max) { return min + random.nextFloat() * (max - min); }

    /** Moves from a random x of startXRange at startY to a random x of endXRange at endY. */
    public void startActionMoveToDirection(final int[] startXRange, final int[] endXRange, final int startY,
            final int endY, final int maxSeconds, final int minSeconds, final boolean forever, boolean randomDelay) {
        setPosition(between(startXRange[0], startXRange[1]), startY);
        addAction(Actions.sequence(
                Actions.delay(randomDelay ? between(0, maxSeconds) : 0),
                Actions.moveTo(between(endXRange[0], endXRange[1]), endY, between(minSeconds, maxSeconds)),
                Actions.run(() -> {
                    if (forever) startActionMoveToDirection(startXRange, endXRange, startY, endY, maxSeconds,
                            minSeconds, true, false);
                })));
    }

    /** Swings to the angle and back to 0, each way in minSeconds to maxSeconds, pausing up to maxDelay. */
    public void startActionRotate(final int maxSeconds, final int angle, final int minSeconds, final int maxDelay,
            final boolean forever) {
        addAction(Actions.sequence(
                Actions.rotateTo(angle, between(minSeconds, maxSeconds)),
                Actions.rotateTo(0, between(minSeconds, maxSeconds)),
                Actions.delay(between(0, maxDelay)),
                Actions.run(() -> {
                    if (forever) startActionRotate(maxSeconds, angle, minSeconds, maxDelay, true);
                })));
    }
}
