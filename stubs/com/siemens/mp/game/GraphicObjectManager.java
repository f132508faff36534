/*
 * Stand-in for the Siemens handset game API (com.siemens.mp.game), which no registry serves.
 * Written from the game's calls: only the members that the game uses.
 */
package com.siemens.mp.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Draws its objects in the order they were added, each visible one at its position shifted by x, y.
 */
public class GraphicObjectManager {
    private final Vector<GraphicObject> objects = new Vector<GraphicObject>();

    public void addObject(GraphicObject object) {
        objects.addElement(object);
    }

    public void paint(ExtendedImage image, int x, int y) {
        Graphics g = image.getImage().getGraphics();
        for (GraphicObject object : objects) {
            if (object.getVisible()) {
                object.paint(g, x, y);
            }
        }
    }
}
