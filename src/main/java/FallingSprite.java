/*
 * Base for sprites that start at the ground line and rise up the screen, stepping through four
 * depth frames until they vanish near the top. respawn places one in a slot and starts it moving,
 * update moves it and picks the depth frame, and subclasses pass that frame to setFrame.
 * onCollected is what a collision costs unless a subclass overrides it.
 */
import com.siemens.mp.game.Sprite;

public abstract class FallingSprite extends Sprite {
    int frame;
    int velocityX;
    int velocityY;
    int height;

    public FallingSprite(byte pixels[], int pixelOffset, int width, int height, byte mask[], int maskOffset, int frameCount) throws Exception {
        super(pixels, pixelOffset, width, height, mask, maskOffset, frameCount);
        setVisible(false);
        this.height = height;
        frame = 0;
        setFrame(0);
    }

    public void onCollected() {
        Player player = GameCanvas.player;
        player.lives--;
        player.mode = 13;
        player.modeTimer = 1;
        player.setFrame(13);
    }

    public boolean respawn(int i) {
        boolean flag = false;
        if (getVisible()) {
            flag = true;
        }
        velocityX = 0;
        velocityY = -3;
        // Slots are (trackWidth + 60) / 10 apart: with trackWidth 200, slot 3 starts at x 78.
        setPosition((GameCanvas.trackWidth + 60) / 10 * i, GameCanvas.groundY);
        setVisible(true);
        setFrame(0);
        frame = 0;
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
        } else {
            frame = 0;
        }
    }

    public void fall() {
        int y = getYPosition() + velocityY + 4;
        setPosition(getXPosition(), y);
        if (y > GameCanvas.groundY) {
            setVisible(false);
        }
    }
}
