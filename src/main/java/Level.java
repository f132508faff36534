/**
 * Base for levels: a grid of sprite ids whose rows are revealed one at a time by checkLine.
 */
abstract class Level {
	
	/**
	 * Matches the ten cells in each Level1 row.
	 */
	public static final int ARR_LEN = 10;
	
	/**
	 * EMPT marks an empty cell. Every other id is an index into SpriteManager.sprites, and Game
	 * fills all slots 0 to 25 while loading.
	 */
	public static byte EMPT = -1;
	public static byte TRE1 = 0;
	public static byte TRE2 = 1;
	public static byte TRE3 = 2;
	public static byte TRE4 = 3;
	public static byte TRE5 = 4;
	public static byte TRE6 = 5;
	public static byte MOG1 = 6;
	public static byte MOG2 = 7;
	public static byte MOG3 = 8;
	public static byte FEN1 = 9;
	public static byte FEN2 = 10;
	public static byte GOO1 = 11;
	public static byte GOO2 = 12;
	public static byte HOUS = 13;
	public static byte SKIE = 14;
	public static byte BEAR = 15;
	public static byte DEER = 16;
	public static byte GAT1 = 17;
	public static byte GAT2 = 18;
	public static byte ROC1 = 19;
	public static byte ROC2 = 20;
	public static byte STAR = 21;
	public static byte FINI = 22;
	public static byte TRE7 = 23;
	public static byte TRE8 = 24;
	public static byte RATR = 25;
	
	int row = 0;
	boolean completed = false;
	/**
	 * Starting above 10 makes the first checkLine call spawn row 0 at once.
	 */
	int tick = 11;
	
	/** The byte[][] representation of the level*/
	byte[][] grid;
	
	public Level() { }

	/**
	 * Every twelfth call spawns the sprites of the next row of the level.
	 * When all rows are used, the level is marked as completed.
	 */
	public void checkLine() {
	    // After a spawn, tick restarts at 0 and needs eleven calls to pass 10, so rows appear on
	    // calls 1, 13, 25 and so on, once every twelve calls.
	    if (tick > 10) {
	        tick = 0;
	        // Requires initArray to have set grid. After disposeArray, grid is null and this line
	        // throws.
	        if (row < grid.length && row >= 0) {
	            for (int i = 0; i < grid[row].length; i++) {
					byte id = grid[row][i];
					if (id > EMPT) {
					    // The column index is passed to respawn. The same id twice in one row
					    // calls respawn twice on the one shared sprite.
					    SpriteManager.sprites[id].respawn(i);
					}
				} 
	        } else {
	            // completed is only ever set here, never cleared. row goes back to 0 and is then
	            // incremented below, so a further pass starts at row 1.
	            completed = true;
	            row = 0;
	            System.out.println("level completed");
	        }
	        row++;
	    } else {
			tick++;
		}
	}
	
	/**
	 * Initialize level array
	 */
	public abstract void initArray();
	
	/**
	 * Dispose level array
	 *
	 */
	public abstract void disposeArray();
}//Level
