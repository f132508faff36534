/*
 * Stand-in for the Siemens handset game API (com.siemens.mp.game), which no registry serves.
 * Written from the game's calls: only the members that the game uses.
 */
package com.siemens.mp.game;

import javax.microedition.lcdui.Graphics;

/**
 * Anything that a GraphicObjectManager draws. Objects start hidden.
 */
public abstract class GraphicObject {
    private boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    /**
     * Draws the object shifted by x and y.
     */
    abstract void paint(Graphics g, int x, int y);
}
