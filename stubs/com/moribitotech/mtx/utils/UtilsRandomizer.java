// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.utils;

import com.badlogic.gdx.math.MathUtils;

public class UtilsRandomizer {
    /** Returns {x, y} inside the box, less a margin of marginRatio / 2 of its size on each side. */
    public static int[] getRandomPoisitonInABox(int xStart, int xEnd, int yStart, int yEnd, float marginRatio) {
        int mx = (int) ((xEnd - xStart) * marginRatio / 2), my = (int) ((yEnd - yStart) * marginRatio / 2);
        return new int[]{MathUtils.random(xStart + mx, xEnd - mx), MathUtils.random(yStart + my, yEnd - my)};
    }
}
