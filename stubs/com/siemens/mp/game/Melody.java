/*
 * Stand-in for the Siemens handset game API (com.siemens.mp.game), which no registry serves.
 * The handset's sound is not rebuilt: a melody keeps its notes and plays silently.
 */
package com.siemens.mp.game;

public class Melody {
    private final int bpm;
    private final int[][] notes;

    Melody(int bpm, int[][] notes) {
        this.bpm = bpm;
        this.notes = notes;
    }

    public void play() {
    }
}
