/**
 * A 64×24 falling sprite with a zero-size collision rectangle, shown in the frame given by
 * variant; respawn plays a sound and reapplies that frame, and the inherited update never changes
 * it.
 */
public class Platform extends FallingSprite {
    int variant;

    public Platform(int variant) throws Exception {
        super(imageData, 0, 64, 24, maskData, 0, 2);
        setCollisionRectangle(0, 0, 0, 0);
        this.variant = variant;
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    public boolean respawn(int i) {
        if (GameCanvas.soundEnabled) {
            Game.melody[5].play();
        }
        boolean flag = super.respawn(i);
        setFrame(variant);
        return flag;
    }

    public static byte imageData[];
    public static byte maskData[];
}
