public class Rope extends FallingSprite {
    /**
     * Selects one of two variants for each depth band.
     */
    int frame3;

    public Rope(int frame3) throws Exception {
        super(imageData, 0, 48, 8, maskData, 0, 8);
        setFrame(frame3);
        this.frame3 = frame3;
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    public void update() {
        super.update();
        // Eight frames hold two variants for each of the four depth bands.
        setFrame(frame * 2 + frame3);
    }

    public static byte imageData[];
    public static byte maskData[];
}
