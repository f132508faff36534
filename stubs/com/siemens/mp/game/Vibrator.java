/*
 * Stand-in for the Siemens handset game API (com.siemens.mp.game), which no registry serves.
 * Hands the vibration on to the emulator's device.
 */
package com.siemens.mp.game;

import org.microemu.device.DeviceFactory;

public class Vibrator {
    public static void triggerVibrator(int duration) {
        DeviceFactory.getDevice().vibrate(duration);
    }
}
