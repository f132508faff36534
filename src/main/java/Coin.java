/**
 * A falling coin that scores 2 when collected and costs a point if it rises past a band
 * uncollected; scored and armed, reset by respawn, let each happen at most once per flight.
 */
public class Coin extends FallingSprite {
    boolean scored;
    boolean armed;

    public Coin() throws Exception {
        super(imageData, 0, 32, 10, maskData, 0, 4);
        scored = false;
        setCollisionRectangle(4, 2, 24, 6);
    }

    /**
     * Replaces the base life loss; scored keeps later collisions from counting again.
     */
    public void onCollected() {
        if (!scored) {
            scored = true;
            if (GameCanvas.soundEnabled) {
                Game.melody[0].play();
            }
            ScoreStore.score += 2;
        }
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    public boolean respawn(int i) {
        boolean flag = super.respawn(i);
        scored = false;
        armed = true;
        return flag;
    }

    public void update() {
        int y = getYPosition() + velocityY;
        setPosition(getXPosition() + velocityX, y);
        int bottom = y + height;
        if (bottom < 22) {
            setVisible(false);
            frame = -1;
        } else if (bottom < 29) {
            frame = 3;
        } else if (bottom < 35) {
            frame = 2;
        } else if (bottom < 45) {
            frame = 1;
            // Coins move upward, so this fires on the first update whose bottom lands in 35 to 44;
            // armed keeps it from repeating on the next updates in that band.
            if (!scored && armed) {
                ScoreStore.score--;
                GameCanvas.player.onCoinMissed();
                if (GameCanvas.soundEnabled) {
                    Game.melody[1].play();
                }
                armed = false;
            }
        } else {
            frame = 0;
        }
        setFrame(frame);
    }

    public static byte imageData[];
    public static byte maskData[];
}
