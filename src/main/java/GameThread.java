/*
 * Runs the game loop for a GameCanvas. Each pass either shows the score form when lives run out,
 * shows the level intro when the level is completed, or advances one frame and paints it. suspend
 * and resume set paused, and run blocks on this object's monitor while paused or after the score
 * form is shown, until resume notifies it.
 */
import javax.microedition.lcdui.Graphics;

public class GameThread extends Thread {
    public boolean paused;
    public boolean finished;

    private final GameCanvas canvas;

    public GameThread(GameCanvas c) {
        canvas = c;
        finished = false;
    }

    // Draws the decimal digits of a non-negative number left to right, 4 pixels apart
    private void drawNumber(int x, int y, int number, Graphics g) {
        // Five slots, so number must stay below 100000. Digits fill from the right; pos ends on the
        // leading digit. For example, 305 fills slots 2 to 4 with 3, 0, 5. Zero still draws a
        // single 0.
        int[] digits = new int[5];
        int pos = 4;
        while (number > -1) {
            digits[pos] = number % 10;
            number /= 10;
            if (number == 0) {
                number = -1;
                continue;
            }
            pos--;
        }

        for (int index = pos; index < 5; index++) {
            g.drawImage(Game.imageNum[digits[index]], x, y, Graphics.TOP | Graphics.LEFT);
            x += 4;
        }

    }

    /**
     * Synchronized because notify needs this object's lock; it wakes run from either of its waits.
     */
    public synchronized void resume() {
        paused = false;
        notify();
    }
    private void showLevelIntro() {
        // drawNumber cannot show negatives: its loop would not run and a single 0 would be drawn.
        // Clamping also changes the stored score.
        if (ScoreStore.score < 0) {
            ScoreStore.score = 0;
        }
        canvas.screenGraphics.drawImage(Game.imageNewLevel, 15, 10, Graphics.TOP | Graphics.LEFT);
        // levelNumber + 1 is the level that the loadLevel(false) below will load.
        drawNumber(62, 15, canvas.levelNumber + 1, canvas.screenGraphics);
        drawNumber(43, 29, ScoreStore.score, canvas.screenGraphics);
        drawNumber(43, 40, canvas.player.lives, canvas.screenGraphics);
        drawNumber(71, 51, canvas.player.tally, canvas.screenGraphics);
        canvas.screenBuffer.blitToScreen(0, 0);
        System.gc();
        try {
            // The intro stays on screen for five seconds before the next level loads.
            Thread.sleep(5000L);
        } catch (Exception exception) {
        }
        canvas.loadLevel(false);
    }
    public void run() {
        int counter = 0;
        do {
            ScoreForm scoreform;
            // A new top score gets the name-entry form (0); otherwise the game-over form (1).
            if (canvas.player.lives <= 0) {
                if (ScoreStore.score > ScoreStore.topScore) {
                    scoreform = new ScoreForm(GameCanvas.getGame(canvas), GameCanvas.getForm(canvas), Game.resource.getText(Resource.TOPSCORE), 0);
                } else {
                    scoreform = new ScoreForm(GameCanvas.getGame(canvas), GameCanvas.getForm(canvas), "Game over", 1);
                }
                Game.display.setCurrent(scoreform);
                synchronized (this) {
                    try {
                        wait();
                    } catch (Exception exception) {
                    }
                }
                // After waking, the loop checks lives again, so the form is shown anew unless they
                // were restored.
                continue;
            }
            if (canvas.level.completed) {
                showLevelIntro();
            }
            long start = System.currentTimeMillis();
            canvas.level.checkLine();
            // Mode 13 is what FallingSprite.onCollected sets, so sprites stand still while it
            // lasts and only the player updates.
            if (canvas.player.mode != 13) {
                SpriteManager.updateSprites(finished);
            }
            canvas.player.update();
            long elapsed = System.currentTimeMillis() - start;
            if (paused) {
                synchronized (this) {
                    try {
                        // Read again under the lock, so a resume that came before wait is kept.
                        while (paused) {
                            wait();
                        }
                    } catch (Exception exception) {
                    }
                }
                continue;
            }
            try {
                // Pads the frame to frameDelay, then adds 10 ms more: with 30 ms of work the
                // thread sleeps 70 + 10 ms.
                if (elapsed < GameCanvas.getFrameDelay()) {
                    Thread.sleep(GameCanvas.getFrameDelay() - elapsed);
                }
                Thread.sleep(10L);
                Thread.yield();
                canvas.screenBuffer.clear((byte) 0);
                canvas.objectManager.paint(canvas.screenBuffer, -canvas.player.scrollX, 0);
                // paused may have been set during the sleep, so the frame is painted into the
                // buffer but not shown.
                if (!paused) {
                    canvas.screenBuffer.blitToScreen(0, 0);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } while (true);
    }

    public void suspend() {
        paused = true;
    }
}
