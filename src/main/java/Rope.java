/**
 * An eight-frame falling sprite whose variant picks the image within each depth pair as frame*2 +
 * variant, so depth 2 with variant 1 shows frame 5.
 */
public class Rope extends FallingSprite {
    int variant;

    public Rope(int variant) throws Exception {
        super(imageData, 0, 48, 8, maskData, 0, 8);
        setFrame(variant);
        this.variant = variant;
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    public void update() {
        super.update();
        setFrame(frame * 2 + variant);
    }

    public static byte imageData[];
    public static byte maskData[];
}
