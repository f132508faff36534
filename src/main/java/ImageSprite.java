public class ImageSprite extends FallingSprite{
	public static byte[] imageData;
	public static byte[] maskData;
	/**
	 * Set imageData and maskData before constructing. releaseData clears both.
	 */
	public ImageSprite() throws Exception{
		super(imageData, 0, 8, 8, maskData, 0, 4);
	}
	public static void releaseData(){
		imageData=null;
		maskData=null;
		System.gc();
	}
	public void update(){
		super.update();
		setFrame(frame);
	}
}
