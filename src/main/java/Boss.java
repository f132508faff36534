/**
 * A 64×56, four-frame falling sprite that keeps the inherited update, which moves it but never
 * calls setFrame.
 */
public class Boss extends FallingSprite
{
    public static byte imageData[];
    public static byte maskData[];

    public Boss() throws Exception
    {
        super(imageData, 0, 64, 56, maskData, 0, 4);
    }

    public static void releaseData()
    {
        imageData = null;
        maskData = null;
        System.gc();
    }

}
