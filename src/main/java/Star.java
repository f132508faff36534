/**
 * An 8×8 two-frame falling sprite shown in its variant frame, with a 10×10 collision box;
 * collecting one while the player is in mode 6 adds a point and hides it, and otherwise nothing
 * happens.
 */
public class Star extends FallingSprite {
    int variant;

    public Star(int variant) throws Exception {
        super(imageData, 0, 8, 8, maskData, 0, 2);
        setCollisionRectangle(0, 0, 10, 10);
        setFrame(variant);
        this.variant = variant;
    }

    public void onCollected() {
        if (GameCanvas.player.mode == 6) {
            ScoreStore.score++;
            setVisible(false);
        }
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    public static byte imageData[];
    public static byte maskData[];
}
