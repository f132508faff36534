/*
 * A 160×22 single-frame sprite, used by GameCanvas as clouds and placed at x 60, y 0; movePaddle
 * shifts it sideways by iMov pixels.
 */
import com.siemens.mp.game.Sprite;

public class Paddle extends Sprite {
    public Paddle() {
        super(imageData, 0, 160, 22, maskData, 0, 1);
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    public void movePaddle(int iMov) {
        setPosition(getXPosition() + iMov, getYPosition());
    }
    public static byte imageData[];
    public static byte maskData[];
}
