/*
 * Stand-in for the Siemens handset game API (com.siemens.mp.game), which no registry serves.
 * The emulator has no screen light to switch, so this does nothing.
 */
package com.siemens.mp.game;

public class Light {
    public static void setLightOn() {
    }

    public static void setLightOff() {
    }
}
