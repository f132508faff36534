/*
 * Boots the MIDlet: startApp hands the slow work to a background thread, whose run method builds a
 * 104 by 80 off-screen buffer, loads locale strings, scores, melodies and sprite bitmap data, and
 * then shows the main menu. Each sprite loader opens a resource file and reads fixed-size image
 * blocks, often followed by mask blocks, into static arrays of one sprite class. It then builds
 * that class's objects into SpriteManager.sprites slots named by Level constants, or into
 * GameCanvas fields, and calls releaseData. All loaders reuse the single inputStream field, so
 * they run strictly one after another. Progress text is drawn into the buffer and blitted between
 * stages.
 */
import com.siemens.mp.game.ExtendedImage;
import com.siemens.mp.game.GraphicObjectManager;
import com.siemens.mp.game.Light;
import com.siemens.mp.game.Melody;
import com.siemens.mp.game.MelodyComposer;

import java.io.DataInputStream;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Implementing Runnable lets startApp pass loading to a separate thread, so the lifecycle call
 * returns quickly.
 */
public class Game extends MIDlet implements Runnable {
	/**
	 * Assigned in both startApp and run; run sets the main menu as the current screen on it.
	 */
	public static Display display;
	/** Image shown for a new level */
	public static Image imageNewLevel;
	
	/** Images of the digits 0 to 9 */
	public static Image[] imageNum = new Image[10];
	
	/** Melodies for the menu and the game */
	public static Melody[] melody = new Melody[6];
	
	/** The Resource object that stores all strings */
	public static Resource resource;
	
	/** Inputstream for file open operation */
	DataInputStream inputStream;
	/** Set by the first startApp, which loads everything */
	boolean started;
	/** The main menu */
	MainMenu menu;

	/**
	 * Initializes all melodies that are played during the game and in
	 * the menu. Each melody can be played by calling the play() method.
	 */
	public void composeMelodies() {
		MelodyComposer composer = new MelodyComposer();
		// An exception from any note stops composing, and it is not reported, so every melody slot
		// after the failing point stays null.
		try {
			composer.setBPM(280);
			composer.appendNote(12, 4);
			composer.appendNote(19, 4);
			composer.appendNote(24, 4);
			// Melody 0 is three rising notes at 280 BPM; melody 1 appends the same three notes in
			// reverse order.
			melody[0] = composer.getMelody();
			composer.resetMelody();
			composer.appendNote(24, 4);
			composer.appendNote(19, 4);
			composer.appendNote(12, 4);
			melody[1] = composer.getMelody();
			composer.resetMelody();
			composer.setBPM(120);
			composer.appendNote(12, 4);
			composer.appendNote(12, 4);
			composer.appendNote(16, 4);
			composer.appendNote(16, 4);
			composer.appendNote(19, 4);
			composer.appendNote(19, 4);
			composer.appendNote(21, 4);
			composer.appendNote(21, 4);
			composer.appendNote(22, 4);
			composer.appendNote(22, 4);
			composer.appendNote(21, 4);
			composer.appendNote(21, 4);
			composer.appendNote(19, 4);
			composer.appendNote(19, 4);
			composer.appendNote(16, 4);
			composer.appendNote(16, 4);
			composer.appendNote(63, 2);
			composer.appendNote(17, 4);
			composer.appendNote(17, 4);
			composer.appendNote(21, 4);
			composer.appendNote(21, 4);
			composer.appendNote(24, 4);
			composer.appendNote(24, 4);
			composer.appendNote(26, 4);
			composer.appendNote(26, 4);
			composer.appendNote(27, 4);
			composer.appendNote(27, 4);
			composer.appendNote(26, 4);
			composer.appendNote(26, 4);
			composer.appendNote(24, 4);
			composer.appendNote(24, 4);
			composer.appendNote(21, 4);
			composer.appendNote(21, 4);
			composer.appendNote(12, 4);
			composer.appendNote(12, 4);
			composer.appendNote(16, 4);
			composer.appendNote(16, 4);
			composer.appendNote(19, 4);
			composer.appendNote(19, 4);
			composer.appendNote(21, 4);
			composer.appendNote(21, 4);
			composer.appendNote(22, 4);
			composer.appendNote(22, 4);
			composer.appendNote(21, 4);
			composer.appendNote(21, 4);
			composer.appendNote(19, 4);
			composer.appendNote(19, 4);
			composer.appendNote(16, 4);
			composer.appendNote(16, 4);
			composer.appendNote(26, 4);
			composer.appendNote(26, 4);
			composer.appendNote(24, 4);
			composer.appendNote(24, 4); 
			composer.appendNote(23, 4);
			composer.appendNote(23, 4);
			composer.appendNote(21, 4);
			composer.appendNote(21, 4);
			composer.appendNote(19, 4);
			composer.appendNote(19, 4);
			composer.appendNote(17, 4);
			composer.appendNote(17, 4);
			composer.appendNote(16, 4);
			composer.appendNote(16, 4);
			composer.appendNote(14, 4);
			composer.appendNote(14, 4);
			composer.appendNote(12, 4);
			composer.appendNote(12, 4);
			composer.appendNote(16, 4);
			composer.appendNote(16, 4);
			composer.appendNote(19, 4);
			composer.appendNote(19, 4);
			composer.appendNote(21, 4);
			composer.appendNote(21, 4);
			composer.appendNote(22, 4);
			composer.appendNote(22, 4);
			composer.appendNote(21, 4);
			composer.appendNote(21, 4);
			composer.appendNote(19, 4);
			composer.appendNote(19, 4);
			composer.appendNote(16, 4);
			composer.appendNote(16, 4);
			// Melody 2 is the longest tune. It starts playing as soon as it is built, so it sounds
			// through the rest of loading.
			melody[2] = composer.getMelody();
			melody[2].play();
			composer.resetMelody();
			// Melody 3 alternates two notes seven times at 480 BPM.
			composer.setBPM(480);
			composer.appendNote(12,4);
			composer.appendNote(14,4);
			composer.appendNote(12,4);
			composer.appendNote(14,4);
			composer.appendNote(12,4);
			composer.appendNote(14,4);
			composer.appendNote(12,4);
			melody[3] = composer.getMelody();
			composer.resetMelody();
			// Melody 4 repeats the same five-note run four times, 20 notes in all, at the fastest
			// tempo used here, 600 BPM.
			composer.setBPM(600);
			composer.appendNote(12,4);
			composer.appendNote(14,4);
			composer.appendNote(16,4);
			composer.appendNote(17,4);
			composer.appendNote(19,4);
			composer.appendNote(12,4);
			composer.appendNote(14,4);
			composer.appendNote(16,4);
			composer.appendNote(17,4);
			composer.appendNote(19,4);
			composer.appendNote(12,4);
			composer.appendNote(14,4);
			composer.appendNote(16,4);
			composer.appendNote(17,4);
			composer.appendNote(19,4);
			composer.appendNote(12,4);
			composer.appendNote(14,4);
			composer.appendNote(16,4);
			composer.appendNote(17,4);
			composer.appendNote(19,4);
			melody[4] = composer.getMelody();
			composer.resetMelody();
			// Melody 5 is the slowest, at 80 BPM: four alternating pairs and one closing note.
			composer.setBPM(80);
			composer.appendNote(12,3);
			composer.appendNote(58,4);
			composer.appendNote(12,3);
			composer.appendNote(58,4);
			composer.appendNote(12,3);
			composer.appendNote(58,4);
			composer.appendNote(12,3);
			composer.appendNote(58,4);
			composer.appendNote(24,3);
			melody[5] = composer.getMelody();
		} catch (Exception ex) {
		}
		// Clearing the local reference means nothing here keeps the composer reachable when
		// garbage collection is requested.
		composer = null;
		System.gc();
	}

	/**
	 * Loads data from the image file that displays the bear and the deer
	 */
	private void loadAnimals() {
		// animals.pbm is read as four 768-byte blocks in this order: image 0, mask 0, image 1,
		// mask 1, which is 3072 bytes. A short file makes readFully throw; the error is printed
		// and the BEAR and DEER slots are left unassigned.
		try {
			Bird.imageFrames[0] = new byte[768];	
			Bird.maskFrames[0] = new byte[768];
			Bird.imageFrames[1] = new byte[768];	
			Bird.maskFrames[1] = new byte[768];

			inputStream = Connector.openDataInputStream("resource:animals.pbm"); 
			inputStream.readFully(Bird.imageFrames[0], 0, 768);
			inputStream.readFully(Bird.maskFrames[0], 0, 768);
			inputStream.readFully(Bird.imageFrames[1], 0, 768);
			inputStream.readFully(Bird.maskFrames[1], 0, 768);
			inputStream.close();
			// Both objects are built before Bird.releaseData is called. Every loader keeps this
			// order: construct from the static arrays first, then release them.
			SpriteManager.sprites[Level.BEAR] = new Bird(0);
			SpriteManager.sprites[Level.DEER] = new Bird(1);
			Bird.releaseData();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Loads data from the image file that displays the clouds
	 */
	public void createBackground() {
		try {
			// clouds.pbm holds 440 bytes of image followed by 440 bytes of mask. Errors are
			// dropped silently, so GameCanvas.clouds is then not assigned.
			Paddle.imageData = new byte[440];
			Paddle.maskData = new byte[440];

			inputStream = Connector.openDataInputStream("resource:clouds.pbm");
			inputStream.readFully(Paddle.imageData, 0, 440);
			inputStream.readFully(Paddle.maskData, 0, 440);
			inputStream.close();
			// Assigned only after both 440-byte reads succeed.
			GameCanvas.clouds = new Paddle();
			Paddle.releaseData();
		} catch (Exception e) {}
	}

	/**
	 * Loads data from the image file that displays the fence
	 */
	private void loadFence() {
		try {
			// fence.pbm holds a 384-byte image followed by a 384-byte mask. The two Rope objects
			// for FEN1 and FEN2 share this data and differ only by the argument 0 or 1.
			Rope.imageData = new byte[384];
			Rope.maskData = new byte[384];

			inputStream = Connector.openDataInputStream("resource:fence.pbm");
			inputStream.readFully(Rope.imageData, 0, 384);
			inputStream.readFully(Rope.maskData, 0, 384);
			inputStream.close();
			SpriteManager.sprites[Level.FEN1] = new Rope(0);
			SpriteManager.sprites[Level.FEN2] = new Rope(1);
			Rope.releaseData();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Loads the flags and the start and finish platform data
	 */
	private void loadFlagsAndStart() {
		// Both files are read before any sprite is built. A failure in start.pbm, after flags.pbm
		// has loaded, therefore still leaves GAT1, GAT2, STAR and FINI unassigned.
		try {
			Coin.imageData = new byte[160];
			Coin.maskData = new byte[160];

			inputStream = Connector.openDataInputStream("resource:flags.pbm");
			inputStream.readFully(Coin.imageData, 0, 160);
			inputStream.readFully(Coin.maskData, 0, 160);
			inputStream.close();
			Platform.imageData = new byte[384];
			Platform.maskData = new byte[384];

			inputStream = Connector.openDataInputStream("resource:start.pbm");
			inputStream.readFully(Platform.imageData, 0, 384);
			inputStream.readFully(Platform.maskData, 0, 384);
			inputStream.close();
			// Both gate slots get separate Coin objects built from the same data, with no argument
			// to tell them apart.
			SpriteManager.sprites[Level.GAT1] = new Coin();
			SpriteManager.sprites[Level.GAT2] = new Coin();
			Coin.releaseData();
			SpriteManager.sprites[Level.STAR] = new Platform(0);
			SpriteManager.sprites[Level.FINI] = new Platform(1);
			Platform.releaseData();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Loads the data for the goodies (stars)
	 *
	 */
	private void loadGoodies() {
		try {
			// goodie.pbm holds only a 16-byte image and no mask. Unlike the loaders that print
			// errors, failures here are dropped silently.
			Star.imageData = new byte[16];
			inputStream = Connector.openDataInputStream("resource:goodie.pbm");
			inputStream.readFully(Star.imageData, 0, 16);
			inputStream.close();
			SpriteManager.sprites[Level.GOO1] = new Star(0);
			SpriteManager.sprites[Level.GOO2] = new Star(1);
			Star.releaseData();
		} catch (Exception e) {}
	}
	
	/** 
	 * Loads the data for the houses
	 */
	private void loadHouses() {
        try {
        	// house.pbm holds 4096 bytes of image and 4096 of mask, the largest blocks read. It is
        	// loaded before the second progress step.
        	Boat.imageData = new byte[4096];
        	Boat.maskData = new byte[4096];
        	
            inputStream = Connector.openDataInputStream("resource:house.pbm"); 
            inputStream.readFully(Boat.imageData, 0, 4096);
            inputStream.readFully(Boat.maskData, 0, 4096);
            inputStream.close();
            
            // HOUS and RATR receive two Boat objects built from the same data.
            SpriteManager.sprites[Level.HOUS] = new Boat();
            SpriteManager.sprites[Level.RATR] = new Boat();
            Boat.releaseData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

	/**
	 * Loads the data for the hills
	 */
	private void loadHills() {
		try {
			// hills.pbm holds 96 bytes of image and 96 of mask. These feed three PowerUp objects,
			// selected by 0 to 2, for MOG1 to MOG3.
			PowerUp.imageData = new byte[96];
			PowerUp.maskData = new byte[96];

			inputStream = Connector.openDataInputStream("resource:hills.pbm");
			inputStream.readFully(PowerUp.imageData, 0, 96);
			inputStream.readFully(PowerUp.maskData, 0, 96);
			inputStream.close();
			SpriteManager.sprites[Level.MOG1] = new PowerUp(0);
			SpriteManager.sprites[Level.MOG2] = new PowerUp(1);
			SpriteManager.sprites[Level.MOG3] = new PowerUp(2);
			PowerUp.releaseData();
		} catch (Exception e) {}
	}

	/**
	 * Loads the data for the player
	 */
	public void createPlayer() {
		try {
			// Image and mask come from two separate files of 1296 bytes each. A failure in either
			// file leaves GameCanvas.player unassigned, and the error is not reported.
			Player.imageData = new byte[1296];
			Player.maskData = new byte[1296];

			inputStream = Connector.openDataInputStream("resource:boarder.pbm");
			inputStream.readFully(Player.imageData, 0, 1296);
			inputStream.close();
			inputStream = Connector.openDataInputStream("resource:boarderm.pbm");
			inputStream.readFully(Player.maskData, 0, 1296);
			inputStream.close();
			GameCanvas.player = new Player();
			Player.releaseData();
		} catch (Exception e) {}
	}

	/**
	 * Loads the data for the rocks
	 */
	private void loadRocks() {
		try {
			// rock.pbm holds 32 bytes of imageData followed by 32 bytes of maskData.
			ImageSprite.imageData = new byte[32];
			ImageSprite.maskData = new byte[32];

			inputStream = Connector.openDataInputStream("resource:rock.pbm");
			inputStream.readFully(ImageSprite.imageData, 0, 32);
			inputStream.readFully(ImageSprite.maskData, 0, 32);
			inputStream.close();
			// ROC1 and ROC2 get two ImageSprite objects built from the same data, with no argument
			// to tell them apart.
			SpriteManager.sprites[Level.ROC1] = new ImageSprite();
			SpriteManager.sprites[Level.ROC2] = new ImageSprite();
			ImageSprite.releaseData();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Loads the data for the skier
	 */
	private void loadSkier() {
		try {
			// skier.pbm holds only a 32-byte image. It fills the single SKIE slot.
			Bullet.imageData = new byte[32];
			inputStream = Connector.openDataInputStream("resource:skier.pbm");
			inputStream.readFully(Bullet.imageData, 0, 32);
			inputStream.close();
			SpriteManager.sprites[Level.SKIE] = new Bullet();
			Bullet.releaseData();
		} catch (Exception e) {}
	}

	/**
	 * Loads the data for the trees
	 */
	public void createTrees() {
		// bigtrees.pbm is read in this order: frame 0 image only (288), frames 1 and 4 image and
		// mask (288 each), frame 5 (96 each), frame 7 (336 each). That is 2304 bytes, so the
		// arrays must be allocated before the reads.
		try {
			Brick.imageFrames[0] = new byte[288];	
			Brick.imageFrames[1] = new byte[288];
			Brick.maskFrames[1] = new byte[288];
			Brick.imageFrames[4] = new byte[288];	
			Brick.maskFrames[4] = new byte[288];
			Brick.imageFrames[5] = new byte[96];	
			Brick.maskFrames[5] = new byte[96];
			Brick.imageFrames[7] = new byte[336];	
			Brick.maskFrames[7] = new byte[336];
			inputStream = Connector.openDataInputStream("resource:bigtrees.pbm");
			inputStream.readFully(Brick.imageFrames[0], 0, 288);
			// Frame 0 has no mask data of its own; its mask slot points at the same array as its
			// image.
			Brick.maskFrames[0] = Brick.imageFrames[0];
			inputStream.readFully(Brick.imageFrames[1], 0, 288);
			inputStream.readFully(Brick.maskFrames[1], 0, 288);
			inputStream.readFully(Brick.imageFrames[4], 0, 288);
			inputStream.readFully(Brick.maskFrames[4], 0, 288);
			inputStream.readFully(Brick.imageFrames[5], 0, 96);
			inputStream.readFully(Brick.maskFrames[5], 0, 96);
			inputStream.readFully(Brick.imageFrames[7], 0, 336);
			inputStream.readFully(Brick.maskFrames[7], 0, 336);
			inputStream.close();
			// Frame 2 likewise shares one 112-byte array for image and mask. strees.pbm holds 112
			// + 128 + 128 = 368 bytes.
			Brick.imageFrames[2] = new byte[112];	
			Brick.maskFrames[2] = Brick.imageFrames[2];
			Brick.imageFrames[3] = new byte[128];	
			Brick.maskFrames[3] = new byte[128];
			inputStream = Connector.openDataInputStream("resource:strees.pbm");
			inputStream.readFully(Brick.imageFrames[2], 0, 112);
			inputStream.readFully(Brick.imageFrames[3], 0, 128);
			inputStream.readFully(Brick.maskFrames[3], 0, 128);
			inputStream.close();
			// woods.pbm supplies frame 6, the largest frame, with 1080 bytes each of image and
			// mask.
			Brick.imageFrames[6] = new byte[1080];	
			Brick.maskFrames[6] = new byte[1080];
			inputStream = Connector.openDataInputStream("resource:woods.pbm");
			inputStream.readFully(Brick.imageFrames[6], 0, 1080);
			inputStream.readFully(Brick.maskFrames[6], 0, 1080);
			inputStream.close();
			// Frame i goes to slot TRE(i+1). TRE7 and TRE8 are 23 and 24 in Level, not 6 and 7, so
			// each slot is named rather than computed from i.
			SpriteManager.sprites[Level.TRE1] = new Brick(0);
			SpriteManager.sprites[Level.TRE2] = new Brick(1);
			SpriteManager.sprites[Level.TRE3] = new Brick(2);
			SpriteManager.sprites[Level.TRE4] = new Brick(3);
			SpriteManager.sprites[Level.TRE5] = new Brick(4);
			SpriteManager.sprites[Level.TRE6] = new Brick(5);
			SpriteManager.sprites[Level.TRE7] = new Brick(6);
			SpriteManager.sprites[Level.TRE8] = new Brick(7);
			Brick.releaseData();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Called by the application management software to indicate that all service
	 * requests to this MIDlet are to be refused, and set back the screen light
	 * settings
	 */
	public void destroyApp(boolean unconditional) {
		// Turns the backlight off, which run switched on at the start of loading.
		Light.setLightOff();
	}

	/**
	 * Releases the given object and runs the garbage collector.
	 */
	public void dispose(Object gameobject) {
		gameobject = null;
		System.gc();
	}

	/**
	 * Exits the game by calling the destroyApp() and notifyDestroyed() method.
	 */
	public void exit() {
		// destroyApp runs first so the light goes off. notifyDestroyed then tells the application
		// manager that the MIDlet has ended.
		destroyApp(false);
		notifyDestroyed();
	}
	
	/**
     * Loads the resource object with strings according to the
     * locale setting.
     */
    public static void loadResource() {
    	// May be null. Only an exact "de" selects ResourceDe. For example, "de-DE" fails the
    	// equals test and falls through to ResourceEn, as do null, "en", "en-us" and any other
    	// value.
    	String locale = System.getProperty("microedition.locale");
    	// Resource classes are loaded by name. A failure is swallowed, leaving resource as it was,
    	// which is null on the first call.
    	try {
    		if (locale == null) {
    			resource = (Resource)Class.forName("ResourceEn").newInstance();
    		} else if(locale.equals("en") || locale.equals("en-us")){
    			resource = (Resource)Class.forName("ResourceEn").newInstance();
    		} else if(locale.equals("de")) {
    			resource = (Resource)Class.forName("ResourceDe").newInstance();
        	} else {
        		resource = (Resource)Class.forName("ResourceEn").newInstance();
        	}
    	} catch (Exception e) {
    	}
    }

	/**
	 * Called by the application management software in order to suspend
	 * the MIDlet.
	 */
	public void pauseApp() {
	}
	
	/**
	 * Loads all resources while showing the loading progress,
	 * then shows the main menu.
	 */
	public void run() {
		try {
			// The light stays on from here until destroyApp.
			Light.setLightOn();
			// The 104 by 80 buffer and its Graphics are shared through GameCanvas statics. They
			// must exist before the first showLoadingProgress, which draws into them.
			GameCanvas.screenBuffer = 
				new ExtendedImage(Image.createImage(104, 80));
			GameCanvas.screenGraphics = GameCanvas.screenBuffer.getImage()
			.getGraphics();
			GameCanvas.objectManager = new GraphicObjectManager();
			//show loading display
			showLoadingProgress(1);
			// Strings, scores and melodies come first, so melody 2 plays while the sprite files
			// load.
			loadResource();
			ScoreStore.loadScore();
			composeMelodies();
			loadHouses();
			showLoadingProgress(2);
			createBackground();
			createPlayer();
			loadAnimals();
			createTrees();
			loadFlagsAndStart();
			loadFence();
			loadGoodies();
			loadHills();
			loadRocks();
			loadSkier();
			// The shared stream field is cleared only after the last loader, because every loader
			// reassigns it.
			inputStream = null;
			System.gc();
			showLoadingProgress(3);
			MainMenu.logoImage = Image.createImage("/intro.png");
			imageNewLevel = Image.createImage("/newlevel.png");
			showLoadingProgress(3);
			// Index equals the digit, so imageNum[7] holds "/7.png".
			imageNum[0] = Image.createImage("/0.png");
			imageNum[1] = Image.createImage("/1.png");
			imageNum[2] = Image.createImage("/2.png");
			imageNum[3] = Image.createImage("/3.png");
			imageNum[4] = Image.createImage("/4.png");
			imageNum[5] = Image.createImage("/5.png");
			imageNum[6] = Image.createImage("/6.png");
			imageNum[7] = Image.createImage("/7.png");
			imageNum[8] = Image.createImage("/8.png");
			imageNum[9] = Image.createImage("/9.png");
			System.gc();
		} catch (Exception ex) {
			// Any exception here skips the remaining loading steps, but control still reaches the
			// menu setup below.
			System.out.println("error loading images");
			ex.printStackTrace();
		}
		// Built outside the try, so the menu appears even after a loading failure.
		menu = new MainMenu(this);
		menu.initMenu();
		display = Display.getDisplay(this);
		display.setCurrent(menu);
	}

	/**
	 * Called by the application management software in order to start the
	 * MIDlet.
	 */
	public void startApp() {
		// A resume calls startApp again, and the game goes on as it was.
		if (started) {
			return;
		}
		// Set before the thread starts, so a second startApp while loading is still running also
		// returns at once.
		started = true;
		display = Display.getDisplay(this);
		display.setCurrent(null);
		// Loading runs on its own thread, letting startApp return to the application manager
		// without waiting.
		Thread objectThread = new Thread(this);
		objectThread.start();
	}
	
	/**
	 * Loading display
	 */
	private void showLoadingProgress(int p) {
		// Clears the buffer with 0, draws the step text at x 0, y 10, and blits the whole buffer
		// to the screen origin. For example, p = 2 draws "loading 2/3".
		GameCanvas.screenBuffer.clear((byte) 0);
		GameCanvas.screenGraphics.drawString(
				"Please wait...\r\n       loading " + p + "/3" +
				"\r\ndeveloped by Sample Studio",
				0, 10, Graphics.TOP|Graphics.LEFT);
		GameCanvas.screenBuffer.blitToScreen(0, 0);
	}
}
