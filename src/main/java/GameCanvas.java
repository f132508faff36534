/*
 * Runs one game session: the constructor sets up the shared static state, adds the sprites, loads
 * level 1 and starts a GameThread that does all updating and drawing into screenBuffer. Key
 * presses are turned into keyAction and handed straight to the player, the Back command ends the
 * game by zeroing lives, and loadLevel swaps in the next Level class. Visibility changes pause and
 * resume the thread.
 */
import com.siemens.mp.game.ExtendedImage;
import com.siemens.mp.game.GraphicObjectManager;
import com.siemens.mp.game.Sprite;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;

/**
 * Owns the global game state shared through static fields. The static clouds, player and
 * objectManager must be assigned before this constructor runs, because it uses them at once.
 */
public class GameCanvas extends Canvas implements CommandListener {

    /**
     * Target frame length in milliseconds, set to 100 by the static block and read by GameThread.
     */
    private static int frameDelay;
    public static ExtendedImage screenBuffer;
    public static Graphics screenGraphics;
    public static GraphicObjectManager objectManager;
    public static Sprite hudSprite;
    public static Player player;
    public static Paddle clouds;
    public static Level level;
    public static int levelNumber;
    public static int keyAction;
    public static int screenHeight;
    public static int screenWidth;
    public static int lives;
    public static int timer;
    public static int trackWidth;
    public static int groundY;
    public static boolean soundEnabled = true;
    private Form form;
    private Game game;
    private Command backCommand;
    private GameThread gameThread;

    public GameCanvas(Game g, MainMenu m) {
        clouds.setPosition(60, 0);
        clouds.setVisible(true);
        objectManager.addObject(clouds);
        game = g;
        form = m;
        backCommand = new Command(Game.resource.getText(Resource.BACK), Command.BACK, 1);
        addCommand(backCommand);
        setCommandListener(this);
        screenWidth = getWidth();
        screenHeight = getHeight();
        lives = 0;
        trackWidth = 200;
        timer = 0;
        // Sprites respawn at groundY, so they start at the bottom edge of the canvas.
        groundY = screenHeight;
        // Runs before loadLevel, whose hideSprites call then hides the new sprites.
        SpriteManager.addSprites();
        loadLevel(true);
        if (gameThread != null) {
            gameThread = null;
            System.gc();
        }
        gameThread = new GameThread(this);
        gameThread.setPriority(Thread.MAX_PRIORITY);
        gameThread.start();
    }

    public void keyPressed(int keyCode) {
        // Positive codes are character keys: 4, 6, 2 and 8 become the LEFT, RIGHT, UP and DOWN
        // game actions, star toggles sound, and other keys pass through as raw codes; non-positive
        // codes are mapped with getGameAction.
        if (keyCode > 0) {
            if (keyCode == KEY_NUM4) {
                keyAction = LEFT;
            } else if (keyCode == KEY_NUM6) {
                keyAction = RIGHT;
            } else if (keyCode == KEY_NUM2) {
                keyAction = UP;
            } else if (keyCode == KEY_NUM8) {
                keyAction = DOWN;
            } else if (keyCode == KEY_STAR) {
                soundEnabled = !soundEnabled;
            } else {
                keyAction = keyCode;
            }
        } else {
            keyAction = getGameAction(keyCode);
        }
        player.handleKey();
        // Cleared after each press so one press's action does not carry into the next.
        keyAction = 0;
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command.equals(backCommand)) {
            // With lives at 0, the game thread's next loop shows the score form.
            player.lives = 0;
            ScoreStore.score = 0;
        }
    }

    protected void hideNotify() {
        gameThread.suspend();
    }

    protected void showNotify() {
        gameThread.resume();
    }

    /**
     * restart true begins again at level 1 with score 0; false disposes the current level and
     * advances. Levels 1 to 3 load Level1 to Level3 by name, and every later number loads Level4,
     * so play continues on it.
     */
    public void loadLevel(boolean restart) {
        if (restart) {
            levelNumber = 1;
            ScoreStore.score = 0;
        } else {
            level.disposeArray();
            level = null;
            System.gc();
            levelNumber++;
        }
        try {
            switch (levelNumber) {
                case 1:
                    ScoreStore.score = 0;
                    level = (Level) Class.forName("Level1").newInstance();
                    break;

                case 2:
                    level = (Level) Class.forName("Level2").newInstance();
                    break;

                case 3:
                    level = (Level) Class.forName("Level3").newInstance();
                    break;
                default:
                    level = (Level) Class.forName("Level4").newInstance();
                    break;
            }
            level.initArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpriteManager.hideSprites();
        clouds.setPosition(60, 0);
        player.reset(restart);
        // Null only while the constructor is still running.
        if (gameThread != null) {
            gameThread.resume();
        }
    }

    static int getFrameDelay() {
        return frameDelay;
    }

    static Game getGame(GameCanvas canvas) {
        return canvas.game;
    }

    static Form getForm(GameCanvas canvas) {
        return canvas.form;
    }

    /**
     * Left empty because GameThread draws through screenBuffer.blitToScreen.
     */
    public void paint(Graphics g) {
    }

    static 
    {
        frameDelay = 100;
    }
}
