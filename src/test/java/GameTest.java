/*
 * Plays real games through the menu while the game thread runs, then checks the static state of
 * the boarder, the level and the score store that the thread changes. One emulator start serves
 * all tests, and play leaves whatever screen the previous test ended on and starts a fresh game on
 * an emptied slope. Because the game moves on its own thread, checks of later states poll with
 * waitFor instead of counting updates.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/**
 * Plays the game started from the menu, with GameThread running it. Each test empties the slope
 * and places the objects that the boarder meets.
 */
public class GameTest {
    static Player boarder;

    @BeforeClass
    public static void start() {
        Emulator.start();
    }

    @Before
    public void play() throws Exception {
        if (Emulator.current() instanceof GameCanvas) {
            Emulator.command("Back");
            Emulator.waitFor(() -> Emulator.current() instanceof ScoreForm);
        }
        if (Emulator.current() instanceof ScoreForm) {
            // The score form's labels differ by how the game ended (continue, Save or Cancel in
            // these tests), so its first command is taken by position, and each of them leads to
            // the menu.
            Emulator.choose(Emulator.commands(Emulator.current()).get(0), MainMenu.class);
        }
        Emulator.choose("Play", GameCanvas.class);
        boarder = GameCanvas.player;
        // A thousand empty rows keep the level running with nothing placed, while zero rows finish
        // it, as aFinishedLevelStartsTheNextWithAClearTally relies on.
        GameCanvas.level.grid = new byte[1000][0];
        SpriteManager.hideSprites();
    }

    /** Puts a sprite with its left edge dx from the boarder's, at height y. */
    static FallingSprite place(byte id, int dx, int y) {
        FallingSprite sprite = SpriteManager.sprites[id];
        sprite.respawn(0);
        sprite.setPosition(boarder.getXPosition() + dx, y);
        return sprite;
    }

    /** Presses a key and waits for the update that applies it. */
    static void press(int keyCode) {
        ((GameCanvas) Emulator.current()).keyPressed(keyCode);
        // update clears key as its first step but moves the boarder last, so key reaching 0 shows
        // only that the update began; the short sleep lets it finish before the caller asserts.
        Emulator.waitFor(() -> boarder.key == 0);
        Emulator.sleep(20);
    }

    static void waitForMode(int mode) {
        Emulator.waitFor(() -> boarder.mode == mode);
    }

    @Test
    public void keysSteerTheBoarderAndTheViewFollows() {
        // The start is (200 + 60 - 24) / 2 = 118 on the 200-pixel track that the clamp at 236
        // shows, and the view starts at 118 - 40 = 78.
        assertEquals(118, boarder.getXPosition());
        assertEquals(78, boarder.scrollX);
        press('6');
        assertEquals(126, boarder.getXPosition());
        assertEquals(86, boarder.scrollX);
        // The clouds keep their place on the screen.
        assertEquals(60, GameCanvas.clouds.getXPosition() - boarder.scrollX);
        // Twenty steps left would reach 126 - 160 = -34, so move clamps both the boarder and the
        // view to 0.
        for (int i = 0; i < 20; i++) {
            press('4');
        }
        assertEquals(0, boarder.getXPosition());
        assertEquals(0, boarder.scrollX);
        // Forty steps right would reach 320, but the boarder stops at 200 + 60 - 24 = 236 and the
        // view at 200 + 60 - 104 = 156 rather than 196.
        for (int i = 0; i < 40; i++) {
            press('6');
        }
        assertEquals(236, boarder.getXPosition());
        assertEquals(156, boarder.scrollX);
        assertEquals(60, GameCanvas.clouds.getXPosition() - boarder.scrollX);
        press('*');
        assertFalse(GameCanvas.soundEnabled);
        press('*');
        assertTrue(GameCanvas.soundEnabled);
    }

    @Test
    public void jumpScoresOneAndASpinJumpFromAHillThree() {
        press('2');
        assertEquals(1, boarder.mode);
        assertEquals(1, ScoreStore.score);
        waitForMode(0);
        place(Level.MOG2, 0, 50);
        waitForMode(22);
        // On the hill UP gives a spin jump: mode 2, and the score 1 + 3 = 4.
        press('2');
        assertEquals(2, boarder.mode);
        assertEquals(4, ScoreStore.score);
    }

    @Test
    public void aDrinkScoresOnlyWhenPicked() {
        FallingSprite drink = place(Level.GOO1, 8, 50);
        // The drink rises past the boarder at y 30 and is still visible, so passing by alone
        // neither collects nor scores it.
        Emulator.waitFor(() -> drink.getYPosition() < 30);
        assertTrue(drink.getVisible());
        // place returns the same sprite, so drink follows the one placed again.
        place(Level.GOO1, 8, 50);
        press('8');
        Emulator.waitFor(() -> !drink.getVisible());
        assertEquals(1, ScoreStore.score);
    }

    @Test
    public void aGatePassedScoresTwoAndAMissedOneCostsOne() {
        Coin gate = (Coin) place(Level.GAT1, -4, 60);
        Emulator.waitFor(() -> gate.getYPosition() < 20);
        assertEquals(2, ScoreStore.score);
        assertEquals(0, boarder.tally);
        // The same sprite placed 60 pixels right misses the feet, which span 4 to 20 from the
        // boarder's edge: tally becomes 1 and the score drops from 2 to 1.
        place(Level.GAT1, 60, 60);
        Emulator.waitFor(() -> boarder.tally == 1);
        Emulator.waitFor(() -> gate.getYPosition() < 20);
        assertEquals(1, ScoreStore.score);
        assertEquals(1, boarder.tally);
    }

    @Test
    public void anObstacleCostsOneLife() {
        place(Level.TRE1, 0, 40);
        waitForMode(14);
        assertEquals(2, boarder.lives);
        // The empty collision rectangle of mode 14 lets the tree pass with no second life lost.
        waitForMode(0);
        assertEquals(2, boarder.lives);
    }

    @Test
    public void losingTheLastLifeEndsTheGame() throws Exception {
        boarder.lives = 1;
        place(Level.ROC1, 8, 50);
        Emulator.waitFor(() -> Emulator.current() instanceof ScoreForm);
        assertEquals("Game over", Emulator.current().getTitle());
        Emulator.choose("continue", MainMenu.class);
        Emulator.choose("Play", GameCanvas.class);
        assertEquals(1, GameCanvas.levelNumber);
        assertEquals(3, boarder.lives);
        assertEquals(0, ScoreStore.score);
    }

    @Test
    public void theFourthMissedGateEndsTheGame() {
        place(Level.GAT1, 60, 60);
        // GAT1 and GAT2 are separate sprites, so two gates can be missed together, one on each
        // side.
        place(Level.GAT2, -60, 60);
        Emulator.waitFor(() -> boarder.tally == 2);
        place(Level.GAT1, 60, 60);
        Emulator.waitFor(() -> boarder.tally == 3);
        // Three misses leave the game running, since onCoinMissed ends it only when tally exceeds
        // 3.
        Emulator.sleep(300);
        assertTrue(Emulator.current() instanceof GameCanvas);
        place(Level.GAT2, 60, 60);
        Emulator.waitFor(() -> Emulator.current() instanceof ScoreForm);
        assertEquals(4, boarder.tally);
    }

    @Test
    public void aFinishedLevelStartsTheNextWithAClearTally() {
        boarder.lives = 2;
        boarder.tally = 1;
        ScoreStore.score = 5;
        GameCanvas.level.grid = new byte[0][0];
        // The next level's tally starts at 0; lives and score carry on.
        Emulator.waitFor(() -> GameCanvas.level instanceof Level2 && boarder.tally == 0);
        assertEquals(2, GameCanvas.levelNumber);
        assertEquals(2, boarder.lives);
        assertEquals(5, ScoreStore.score);
        // Row 16 of level 2 sets a tree in column 1.
        GameCanvas.level.tick = 0;
        GameCanvas.level.row = 16;
        // Sprites are hidden so that a visible TRE7 can only come from row 16, and the wait for
        // row 17 shows that row was read.
        SpriteManager.hideSprites();
        Emulator.waitFor(() -> GameCanvas.level.row == 17);
        assertTrue(SpriteManager.sprites[Level.TRE7].getVisible());
        assertEquals(26, SpriteManager.sprites[Level.TRE7].getXPosition());
        // From level number 4 the next level is numbered 5 but is built as a Level4, as the
        // asserts show.
        GameCanvas.levelNumber = 4;
        GameCanvas.level.grid = new byte[0][0];
        Emulator.waitFor(() -> GameCanvas.level instanceof Level4);
        assertEquals(5, GameCanvas.levelNumber);
    }

    @Test
    public void aNewTopScoreIsSavedForTheNextStart() throws Exception {
        ScoreStore.topScore = 0;
        ScoreStore.score = 7;
        boarder.lives = 0;
        Emulator.waitFor(() -> Emulator.current() instanceof ScoreForm);
        Form form = (Form) Emulator.current();
        assertEquals("Top score", form.getTitle());
        assertEquals("Congratulations!\nScore: 7", Emulator.text(form, 0));
        ((TextField) form.get(1)).setString("Ann");
        Emulator.choose("Save", MainMenu.class);
        Emulator.choose("Play", GameCanvas.class);
        ScoreStore.score = 9;
        boarder.lives = 0;
        // 9 beats 7, so the Top score form comes again, but Cancel stores nothing.
        Emulator.waitFor(() -> Emulator.current() instanceof ScoreForm);
        Emulator.choose("Cancel", MainMenu.class);
        // What the next start reads
        ScoreStore.topScore = 0;
        // Clearing the fields before loading shows what was stored, not what was left in memory.
        ScoreStore.topName = "";
        ScoreStore.loadScore();
        assertEquals(7, ScoreStore.topScore);
        assertEquals("Ann", ScoreStore.topName);
    }

    @Test
    public void backEndsTheGameWithScoreZero() throws Exception {
        ScoreStore.score = 4;
        // Back drops the 4 points: the form is Game over and the score is 0.
        Emulator.command("Back");
        Emulator.waitFor(() -> Emulator.current() instanceof ScoreForm);
        assertEquals("Game over", Emulator.current().getTitle());
        assertEquals(0, ScoreStore.score);
    }

    @Test
    public void hidingTheGameScreenPausesTheGame() {
        GameCanvas canvas = (GameCanvas) Emulator.current();
        Game.display.setCurrent(new Form("other"));
        // 300 ms let the game thread see that its canvas is hidden; then rows must stand still for
        // 500 ms and move again once the canvas is shown.
        Emulator.sleep(300);
        int row = GameCanvas.level.row;
        Emulator.sleep(500);
        assertEquals(row, GameCanvas.level.row);
        Game.display.setCurrent(canvas);
        Emulator.waitFor(() -> GameCanvas.level.row > row);
    }

    @Test
    public void aResumeGoesOnWithTheSameGame() throws Exception {
        GameCanvas canvas = (GameCanvas) Emulator.current();
        Field field = GameCanvas.class.getDeclaredField("gameThread");
        field.setAccessible(true);
        GameThread thread = (GameThread) field.get(canvas);
        ThreadMXBean threads = ManagementFactory.getThreadMXBean();
        // A resume that comes after the game thread has seen paused, but before it waits
        synchronized (thread) {
            // With the thread's monitor held, suspend is called and the test waits until the game
            // thread is blocked on that monitor, its lock owner being this thread; resume then
            // falls in that gap, and rows that advance afterwards show it was not lost.
            thread.suspend();
            Emulator.waitFor(() -> threads.getThreadInfo(thread.threadId()).getLockOwnerId()
                    == Thread.currentThread().threadId());
            thread.resume();
        }
        int row = GameCanvas.level.row;
        Emulator.waitFor(() -> GameCanvas.level.row > row);
        // The emulator pauses the MIDlet when its window is minimized and starts it again when
        // the window is restored.
        MIDletAccess midlet = MIDletBridge.getMIDletAccess();
        // Two seconds after pauseApp and startApp the same canvas is still current, so the game
        // goes on rather than restarting at the menu.
        midlet.pauseApp();
        midlet.startApp();
        Emulator.sleep(2000);
        assertSame(canvas, Emulator.current());
    }
}
