public class Platform extends FallingSprite {
    int frame2;

    public Platform(int frame2) throws Exception {
        super(imageData, 0, 64, 24, maskData, 0, 2);
        // An empty collision rectangle, so platforms are scenery.
        setCollisionRectangle(0, 0, 0, 0);
        this.frame2 = frame2;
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
        boolean flag = false;
        flag = super.respawn(i);
        // super.respawn resets to frame 0, so the platform's fixed frame is set again.
        setFrame(frame2);
        return flag;
    }

    public static byte imageData[];
    public static byte maskData[];
}
