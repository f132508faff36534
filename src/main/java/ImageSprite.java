public class ImageSprite extends FallingSprite{
	public static byte[] imageData;
	public static byte[] frameData;
	/**
	 * Set imageData and frameData before constructing. releaseData clears both.
	 */
	public ImageSprite() throws Exception{
		super(imageData, 0, 8, 8, frameData, 0, 4);
	}
	public static void releaseData(){
		imageData=null;
		frameData=null;
		System.gc();
	}
	public void update(){
		super.update();
		setFrame(frame);
	}
}
