/**
 * A 64×64 falling sprite whose update shows frame*2+1 and frame*2 on alternate calls, so each
 * depth step flickers between its two images; only the bottom 14 rows collide.
 */
public class Boat extends FallingSprite {
    boolean flip;

    public Boat() throws Exception {
        super(imageData, 0, 64, 64, maskData, 0, 8);
        flip = true;
        setCollisionRectangle(0, 50, 64, 14);
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    public void update() {
        super.update();
        if (flip) {
            setFrame(frame * 2 + 1);
        } else {
            setFrame(frame * 2);
        }
        flip = !flip;
    }

    public static byte imageData[];
    public static byte maskData[];
}
