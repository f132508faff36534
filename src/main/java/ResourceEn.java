/**
 * Supplies the English labels, key help and game instructions by indexing one fixed array with the
 * Resource constants, parallel to the German table.
 */
public class ResourceEn extends Resource {
  /**
   * Order must match the Resource constants; unlike the German table, the INFO text breaks off its
   * first sentence with \n.
   */
  private static String[] texts = { "  4 - left\r", 
                                    "  6 - right\r",
                                    "  2 - jump\r",
                                    "  8 - pick energy drink\r",
                                    "Top score",
                                    "Your score",
                                    "Back",
                                    "About",
                                    "Play",
                                    "Quit",
                                    "Instructions",
                                    "Save",
                                    "Cancel",
                                    "continue",
                                    "Keys:\r",
                                    "  * - sound on/off\r\n",
                                    "Board through the gates, avoid obstacles on the way and pick energy drinks.\nIf you go through the gates, you get 2 points. If you miss the gates, you loose 1 point. You can miss only up to 3 gates at one level. If you pick an energy drink, you get 1 point. For a simple jump you get 1 point. 3 points for a spin jump." };

  /**
   * getText(Resource.PLAY) is getText(8) and returns "Play"; an index outside 0 to 16 throws
   * ArrayIndexOutOfBoundsException.
   */
  public String getText(int i) { return texts[i]; }

}
