/**
 * A single-frame sprite that rises slowly while zigzagging sideways; it replaces respawn and
 * update instead of using the inherited depth frames.
 */
public class Bullet extends FallingSprite {
    int wobble;
    public static final int wobbleLimit = 10;
    int wobbleStep;

    public Bullet() throws Exception {
        super(imageData, 0, 16, 16, maskData, 0, 1);
        setCollisionRectangle(0, 10, 16, 6);
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    /**
     * Returns whether the bullet was still visible when it was restarted.
     */
    public boolean respawn(int i) {
        boolean flag = false;
        velocityX = 2;
        velocityY = -1;
        wobbleStep = -1;
        wobble = 0;
        setPosition(GameCanvas.trackWidth / SpriteManager.slotCount * i, GameCanvas.groundY);
        if (getVisible()) {
            flag = true;
        }
        setVisible(true);
        return flag;
    }

    public void update() {
        int y = getYPosition() + velocityY;
        setPosition(getXPosition() + velocityX, y);
        if (y + height < 22) {
            setVisible(false);
        }
        // wobble starts at 0 and steps by -1, so at -11 the step and the horizontal direction
        // reverse; after that it runs to 11 and back, flipping every 22 updates.
        if (Math.abs(wobble) > wobbleLimit) {
            wobbleStep = -wobbleStep;
            velocityX = -velocityX;
        }
        wobble += wobbleStep;
    }

    public static byte[] imageData;
    public static byte maskData[];
}
