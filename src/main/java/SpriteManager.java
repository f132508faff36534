public class SpriteManager{
	public static int spriteCount=26;
	// The ten cells of a level row
	public static int slotCount=Level.ARR_LEN;
	public static FallingSprite[] sprites=new FallingSprite[spriteCount];
	
	public static void addSprites(){
		try{
			// Sprites 6, 7 and 8 go in before GameCanvas.player, and the rest after it. Each of the
			// 26 slots is added once.
			GameCanvas.objectManager.addObject(sprites[Level.MOG1]);
			GameCanvas.objectManager.addObject(sprites[Level.MOG2]);
			GameCanvas.objectManager.addObject(sprites[Level.MOG3]);
			GameCanvas.objectManager.addObject(GameCanvas.player);
			for(int i=0;i<6;i++){
				GameCanvas.objectManager.addObject(sprites[i]);
			}
			for(int i=9;i<spriteCount;i++){
				GameCanvas.objectManager.addObject(sprites[i]);
			}
		}catch(Exception e){
			System.out.println("napaka");
			e.printStackTrace();
		}
	}
	/**
	 * Every slot must be filled first, because a null slot throws here.
	 */
	public static void hideSprites(){
		for(int i=0;i<spriteCount;i++){
			sprites[i].setVisible(false);
		}
	}
	/**
	 * pokliče funkcijo onCollected v primeru kolizije
	 */
	
	public static void updateSprites(boolean playerVisible){
		for(int i=0;i<spriteCount;i++){
			FallingSprite current=sprites[i];
			// Hidden sprites are neither moved nor tested for collision.
			if(current.getVisible()){
				current.update();
				if(current.isCollidingWith(GameCanvas.player)){
					current.onCollected();
				}
			}
		}
	}
}
