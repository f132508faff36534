/**
 * Falls like any FallingSprite in one of two looks, picked by index into imageFrames and
 * maskFrames. Its eight frames pair each of four depth steps with two poses, and update swaps the
 * pose every eleven calls (timer counts 10 down to 0).
 */
public class Bird extends FallingSprite {
    int timer;
    boolean toggle;

    public Bird(int i) throws Exception {
        super(imageFrames[i], 0, 32, 24, maskFrames[i], 0, 8);
        setCollisionRectangle(0, 19, 32, 5);
    }

    public static void releaseData() {
        imageFrames = null;
        maskFrames = null;
        System.gc();
    }

    public void update() {
        super.update();
        if (timer <= 0) {
            timer = 10;
            toggle = !toggle;
        } else {
            timer--;
        }
        if (toggle) {
            setFrame(frame * 2);
        } else {
            setFrame(frame * 2 + 1);
        }
    }
    public static byte imageFrames[][] = new byte[2][];
    public static byte maskFrames[][] = new byte[2][];
}
