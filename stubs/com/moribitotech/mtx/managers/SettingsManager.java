// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.managers;

public class SettingsManager {
    static boolean vibration;

    public static void setVibration(boolean on) { vibration = on; }
}
