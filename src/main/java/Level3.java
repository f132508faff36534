/**
 * Holds one fixed map as a 46-by-10 table of Level tile codes and lends it to the inherited grid
 * field. initArray makes grid refer to this table, and disposeArray clears both references and
 * asks for garbage collection. initArray must run before grid is read. Once disposeArray has run,
 * levelArr stays null, so a later initArray sets grid to null instead of restoring the map.
 */
public class Level3 extends Level
{
    /**
     * The first index picks one of 46 rows and the second picks one of 10 entries in that row.
     * Every entry is a Level constant. STAR appears only in the first row and FINI only in the
     * last. The field is public, so outside code can read or replace cells directly. Any such
     * change is also seen through grid after initArray, because both names refer to the same
     * array.
     */
    public byte[][] levelArr =
    {
        {Level.EMPT,Level.EMPT,Level.EMPT, Level.TRE6, Level.STAR,Level.TRE2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.TRE2,Level.EMPT, Level.TRE5,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.ROC1,Level.EMPT,Level.FEN1,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.TRE7,Level.TRE2,Level.GOO1,Level.FEN2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.TRE2,Level.EMPT,Level.GAT1,Level.EMPT,Level.TRE1,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.TRE4,Level.TRE3,Level.MOG1,Level.HOUS,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.MOG2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.TRE5,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.TRE6,Level.EMPT,Level.GOO2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.SKIE,Level.GAT1,Level.TRE7,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.TRE2,Level.GOO1,Level.EMPT,Level.FEN2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.TRE1,Level.MOG1,Level.DEER,Level.EMPT,Level.HOUS,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.TRE6,Level.MOG3,Level.MOG2,Level.TRE2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.TRE7,Level.EMPT,Level.GOO2,Level.TRE1,Level.FEN2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.ROC1,Level.GAT1,Level.EMPT,Level.TRE3,Level.FEN1,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.ROC2,Level.EMPT,Level.EMPT,Level.HOUS,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.TRE1,Level.EMPT,Level.ROC1,Level.TRE7,Level.FEN1,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.TRE6,Level.GAT1,Level.BEAR,Level.FEN1,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.TRE3,Level.TRE2,Level.TRE1,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.FEN2,Level.EMPT,Level.EMPT,Level.MOG1,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.GOO2,Level.EMPT,Level.HOUS,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.DEER,Level.EMPT,Level.GOO1,Level.TRE6,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.GAT1,Level.TRE3,Level.EMPT,Level.HOUS,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.ROC2,Level.MOG2,Level.BEAR,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.TRE3,Level.GAT2,Level.TRE2,Level.HOUS,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.TRE1,Level.EMPT,Level.FEN2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.TRE2,Level.MOG3,Level.ROC2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.TRE4,Level.EMPT,Level.EMPT,Level.TRE7,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.GAT1,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.GAT2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.MOG1,Level.EMPT,Level.HOUS,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.SKIE,Level.MOG2,Level.TRE3,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.BEAR,Level.EMPT,Level.GOO1,Level.EMPT,Level.DEER,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.GAT1,Level.TRE1,Level.TRE7,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.ROC2,Level.GAT2,Level.EMPT,Level.TRE3,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.MOG1,Level.TRE7,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.MOG2,Level.EMPT,Level.ROC2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.FEN1,Level.EMPT,Level.EMPT,Level.MOG3,Level.TRE7,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.TRE6,Level.EMPT,Level.GAT1,Level.TRE3,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.GAT2,Level.EMPT,Level.TRE7,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.ROC2,Level.EMPT,Level.GAT1,Level.EMPT,Level.HOUS,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.TRE7,Level.EMPT,Level.EMPT,Level.GOO1,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.ROC1,Level.EMPT,Level.GOO2,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.TRE1,Level.GAT1,Level.BEAR,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.FEN2,Level.TRE5,Level.TRE6,Level.MOG1,Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT},
        {Level.EMPT,Level.EMPT,Level.EMPT,Level.EMPT,Level.TRE3,Level.FINI,Level.FEN1,Level.EMPT,Level.EMPT,Level.EMPT},
    };        
    
    /**
     * Releases the map so its memory can be reclaimed. Nothing rebuilds levelArr afterwards, so
     * this instance cannot supply the map again.
     */
    public void disposeArray()
    {
        // Dropping this reference alone is not enough, because grid may still point at the same
        // array after initArray.
        levelArr = null;
         // This is cleared as well because it is the second reference to the table. Clearing only
         // one of the two fields would keep the whole array reachable from this object.
         super.grid = null;
        // This is only a request. The JVM may run a collection later or not at all, so the memory
        // is not guaranteed to be freed when this method returns.
        System.gc();
    } 
    
    /**
     * Call this before any code that reads grid for this map. Calling it again is harmless while
     * levelArr is still set, because it just reassigns the same reference.
     */
    public void initArray()
    {
        // This assigns the array reference without copying it. Writes made through grid change
        // levelArr as well, so the map does not start fresh on a second call. After disposeArray,
        // this line assigns null.
        super.grid = levelArr;
    } 
}
