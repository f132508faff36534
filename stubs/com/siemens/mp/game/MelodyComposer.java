/*
 * Stand-in for the Siemens handset game API (com.siemens.mp.game), which no registry serves.
 * Written from the game's calls: only the members that the game uses.
 */
package com.siemens.mp.game;

import java.util.Vector;

/**
 * Collects the notes appended since the last resetMelody, each a tone and a length.
 */
public class MelodyComposer {
    private final Vector<int[]> notes = new Vector<int[]>();
    private int bpm;

    public void setBPM(int bpm) {
        this.bpm = bpm;
    }

    public void appendNote(int note, int length) {
        notes.addElement(new int[] {note, length});
    }

    public Melody getMelody() {
        return new Melody(bpm, notes.toArray(new int[0][]));
    }

    public void resetMelody() {
        notes.removeAllElements();
    }
}
