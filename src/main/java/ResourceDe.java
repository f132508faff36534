/**
 * Supplies the German labels, key help and game instructions by indexing one fixed array with the
 * Resource constants.
 */
public class ResourceDe extends Resource {
  /**
   * Entries must keep the order of the Resource constants, 0 to 16, since the index is the only
   * link; the key lines end in \r and the sound line in \r\n, so each carries its own line break.
   */
  private static String[] texts = { "  4 - links\r",
                                    "  6 - rechts\r",
                                    "  2 - springen\r",
                                    "  8 - energy drink aufheben\r",
                                    "Top score",
                                    "Dein score",
                                    "Zurück",
                                    "Über",
                                    "Spielen",
                                    "Beenden",
                                    "Anleitung",
                                    "Speichern",
                                    "Abbruch",
                                    "weiter",
                                    "Tasten:\r",
                                    "  * - sound on/off\r\n",
                                    "Fahre durch die Tore, pass auf die Hindernisse wie Felsen und Zäune auf, um Kraft zu tanken nimm die Energy Drinks auf. Für jedes Durchfahren der Tore bekommst du 2 Punkte. Wenn du ein Tore verpasst wird dir ein Punkt abgezogen. Wenn Du mehr als drei Tore verpasst hast ist das Spiel zu Ende. Für jeden aufgenommenen Energy Drink gibt es einen Punkt. Für einen einfachen Sprung gibt es einen Punkt, für einen Spin Jump werden drei Punkte gut geschreiben."};

  /**
   * getText(Resource.JUMP) is getText(2) and gives "  2 - springen\r"; an index outside 0 to 16
   * throws ArrayIndexOutOfBoundsException.
   */
  public String getText(int i) { return texts[i]; }

}
