/**
 * A falling sprite in eight types; its image, size and collision strip all come from per-type
 * tables indexed by the constructor argument.
 */
public class Brick extends FallingSprite {
    public Brick(int i) throws Exception {
        super(imageFrames[i], 0, widths[i], heights[i], maskFrames[i], 0, 4);
        // The strip is the bottom 4 rows, centred: type 6 is 72×30 with insetX 30, giving x 6,
        // width 60, y 26.
        setCollisionRectangle(widths[i] / 2 - insetX[i], heights[i] - 4, insetX[i] * 2, 4);
    }

    public static void releaseData() {
        imageFrames = null;
        maskFrames = null;
        System.gc();
    }

    public void update() {
        super.update();
        setFrame(frame);
    }
    public static byte imageFrames[][] = new byte[8][];
    public static byte maskFrames[][] = new byte[8][];
    // Per-type sprite size and half-width of the collision strip at the bottom
    public static byte widths[] = {24, 24, 16, 16, 24, 24, 72, 24};
    public static byte heights[] = {24, 24, 14, 16, 24, 8, 30, 28};
    public static byte insetX[] = {4, 4, 4, 4, 4, 8, 30, 10};
}
