// Stand-in for the mtx library (served by no registry), written from this project's calls.
package com.moribitotech.mtx.managers;

import com.badlogic.gdx.audio.Sound;

public class AudioManagerBasic {
    public void playSound(Sound sound, float volume) { sound.play(volume); }
}
