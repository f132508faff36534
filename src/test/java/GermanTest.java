/*
 * Sets the microedition.locale property to de before the emulator starts, then checks that the
 * menu commands and the instructions come in German, with Top score left as it is.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class GermanTest {

    @Test
    public void theLocaleDeGivesGermanTexts() throws Exception {
        System.setProperty("microedition.locale", "de");
        Emulator.start();
        assertEquals("[Spielen, Anleitung, Beenden, Top score, Über]", Emulator.commands(Emulator.current()).toString());
        Alert help = (Alert) Emulator.choose("Anleitung", Alert.class);
        assertTrue(help.getString().startsWith("Tasten:\r  4 - links\r"));
    }
}
