/*
 * Stand-in for the Siemens handset game API (com.siemens.mp.game), which no registry serves.
 * Written from the game's calls: only the members that the game uses.
 */
package com.siemens.mp.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.device.DeviceFactory;
import org.microemu.device.MutableImage;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDeviceDisplay;

/**
 * An off-screen image that the game draws into and then puts on the screen itself.
 */
public class ExtendedImage {
    private final Image image;

    public ExtendedImage(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }

    /**
     * Colour 0 is white, any other black.
     */
    public void clear(byte color) {
        Graphics g = image.getGraphics();
        g.setColor(color == 0 ? 0xFFFFFF : 0);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
    }

    /**
     * Writes the image on the emulator's screen at x, y of the area that the game owns, below the
     * emulator's status line. The emulator has no screen image before its first repaint, nor when
     * headless: then nothing is drawn.
     */
    public void blitToScreen(int x, int y) {
        J2SEDeviceDisplay display = (J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay();
        MutableImage screen = display.getDisplayImage();
        if (screen != null) {
            Rectangle area = display.getDisplayPaintable();
            screen.getGraphics().drawImage(image, area.x + x, area.y + y, Graphics.TOP | Graphics.LEFT);
            // An empty area brings the screen image to the window without painting the Canvas
            // over it.
            display.repaint(0, 0, 0, 0);
        }
    }
}
