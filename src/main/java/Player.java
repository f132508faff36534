import com.siemens.mp.game.Sprite;

import javax.microedition.lcdui.Canvas;

/**
 * The boarder, 24x24 with 18 frames. handleKey keeps a key press and update applies it: 4 and 6
 * steer, 2 jumps (a spin jump while on a hill), 8 reaches for an energy drink. The mode is 0 while
 * riding, 1 in a jump, 2 in a spin jump, 6 while picking, 13 after a crash (set by FallingSprite),
 * 14 while getting up and 21 to 23 on a hill (set by PowerUp). A mode other than 0 runs for
 * modeTimer updates. Frames: 0 riding, 1 jumping, 2 to 5 spinning, 6 picking, 13 crashed, 14 to 16
 * on the hills.
 */
public class Player extends Sprite {
    int lives;
    int tally;
    int mode;
    int modeTimer;
    /** Left edge of the 104-pixel view on the track */
    int scrollX;
    int key;

    public Player() {
        super(imageData, 0, 24, 24, maskData, 0, 18);
        setVisible(true);
    }

    public static void releaseData() {
        imageData = null;
        maskData = null;
        System.gc();
    }

    public void handleKey() {
        key = GameCanvas.keyAction;
    }

    /**
     * restart begins a game with three lives. Every level starts in the middle of the track with
     * a clear tally.
     */
    public void reset(boolean restart) {
        if (restart) {
            lives = 3;
        }
        tally = 0;
        mode = 0;
        modeTimer = 0;
        key = 0;
        // loadLevel has put the clouds back at their start, which is the view at 0.
        scrollX = 0;
        move((GameCanvas.trackWidth + 60 - 24) / 2);
    }

    /**
     * More than three gates missed in one level end the game.
     */
    public void onCoinMissed() {
        tally++;
        if (tally > 3) {
            lives = 0;
        }
    }

    public void update() {
        // Taken at once, so that a press that comes during the update waits for the next one.
        int pressed = key;
        key = 0;
        int x = getXPosition();
        if (mode != 13) {
            if (pressed == Canvas.LEFT) {
                x -= 8;
            } else if (pressed == Canvas.RIGHT) {
                x += 8;
            }
        }
        if (pressed == Canvas.UP && (mode == 0 || mode > 20)) {
            // A simple jump earns 1, a jump from a hill is a spin jump and earns 3.
            ScoreStore.score += mode == 0 ? 1 : 3;
            mode = mode == 0 ? 1 : 2;
            modeTimer = 8;
            if (GameCanvas.soundEnabled) {
                Game.melody[4].play();
            }
        } else if (pressed == Canvas.DOWN && mode == 0) {
            mode = 6;
            modeTimer = 3;
        } else if (modeTimer > 0) {
            modeTimer--;
        } else if (mode == 13) {
            // After the frozen moment of a crash the boarder gets up, which takes long enough for
            // the obstacle to pass, so that it costs one life only.
            mode = 14;
            modeTimer = 15;
            if (GameCanvas.soundEnabled) {
                Game.melody[3].play();
            }
        } else {
            mode = 0;
        }
        if (mode == 1 || mode == 2 || mode == 14) {
            // In the air or getting up the boarder meets nothing.
            setCollisionRectangle(0, 0, 0, 0);
        } else {
            // The feet, low enough to meet a gate before it counts as missed.
            setCollisionRectangle(4, 16, 16, 8);
        }
        if (mode == 2) {
            setFrame(2 + modeTimer % 4);
        } else if (mode > 20) {
            setFrame(mode - 7);
        } else if (mode == 14) {
            setFrame(13);
        } else {
            setFrame(mode);
        }
        move(x);
    }

    /**
     * Keeps the boarder on the track and the view on the boarder. The clouds move with the view,
     * so they stay on screen.
     */
    private void move(int x) {
        x = Math.max(0, Math.min(x, GameCanvas.trackWidth + 60 - 24));
        setPosition(x, 30);
        int view = Math.max(0, Math.min(x - 40, GameCanvas.trackWidth + 60 - 104));
        GameCanvas.clouds.movePaddle(view - scrollX);
        scrollX = view;
    }

    public static byte imageData[];
    public static byte maskData[];
}
