/*
 * A four-frame falling sprite; collecting it only works while the player's mode is 0, and it
 * switches the player to mode 21, 22 or 23 by kind with modeTimer 3 and vibrates. update shows the
 * inherited depth frame.
 */
import com.siemens.mp.game.Vibrator;

public class PowerUp extends FallingSprite {
    int kind;

    public PowerUp(int type) throws Exception {
        super(imageData, 0, 24, 8, maskData, 0, 4);
        kind = type;
    }

    public void onCollected() {
        Player player = GameCanvas.player;
        if (player.mode == 0) {
            if (kind == 0) {
                player.mode = 21;
                player.modeTimer = 3;
            } else if (kind == 1) {
                player.mode = 22;
                player.modeTimer = 3;
            } else if (kind == 2) {
                player.mode = 23;
                player.modeTimer = 3;
            }
            // Vibrates for any kind, even one outside 0 to 2; an exception from the vibrator is
            // ignored.
            try {
                Vibrator.triggerVibrator(5);
            } catch (Exception e) {
            }
        }
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    public void update() {
        super.update();
        setFrame(frame);
    }
    public static byte imageData[];
    public static byte maskData[];
}
