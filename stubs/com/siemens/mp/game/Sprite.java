/*
 * Stand-in for the Siemens handset game API (com.siemens.mp.game), which no registry serves.
 * Written from the game's calls: only the members that the game uses.
 */
package com.siemens.mp.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A sprite of 1-bit frames: width / 8 bytes a row, a set bit dark, the frames one after another.
 * Where a mask is given, only the pixels whose mask bit is set are drawn.
 */
public class Sprite extends GraphicObject {
    private final Image[] images;
    private int x;
    private int y;
    private int frame;
    private int collisionX;
    private int collisionY;
    private int collisionWidth;
    private int collisionHeight;

    public Sprite(byte[] pixels, int pixelOffset, int width, int height, byte[] mask, int maskOffset, int frames) {
        images = new Image[frames];
        int rowBytes = width / 8;
        for (int f = 0; f < frames; f++) {
            int[] rgb = new int[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int index = (f * height + row) * rowBytes + col / 8;
                    int bit = 0x80 >> (col % 8);
                    if (mask == null || (mask[maskOffset + index] & bit) != 0) {
                        // Opaque: black where the pixel bit is set, white elsewhere.
                        rgb[row * width + col] = (pixels[pixelOffset + index] & bit) != 0 ? 0xFF000000 : 0xFFFFFFFF;
                    }
                }
            }
            images[f] = Image.createRGBImage(rgb, width, height, true);
        }
        // The whole sprite collides until a rectangle is set.
        setCollisionRectangle(0, 0, width, height);
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getXPosition() {
        return x;
    }

    public int getYPosition() {
        return y;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    /**
     * The rectangle is relative to the sprite's position. An empty one meets nothing.
     */
    public void setCollisionRectangle(int x, int y, int width, int height) {
        collisionX = x;
        collisionY = y;
        collisionWidth = width;
        collisionHeight = height;
    }

    public boolean isCollidingWith(Sprite other) {
        int left = Math.max(x + collisionX, other.x + other.collisionX);
        int right = Math.min(x + collisionX + collisionWidth, other.x + other.collisionX + other.collisionWidth);
        int top = Math.max(y + collisionY, other.y + other.collisionY);
        int bottom = Math.min(y + collisionY + collisionHeight, other.y + other.collisionY + other.collisionHeight);
        return left < right && top < bottom;
    }

    void paint(Graphics g, int dx, int dy) {
        g.drawImage(images[frame], x + dx, y + dy, Graphics.TOP | Graphics.LEFT);
    }
}
