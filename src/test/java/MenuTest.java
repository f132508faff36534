/*
 * Checks the main menu and the screens its commands open, in one emulator started once for the
 * class. Each test that leaves the menu returns to it through the opened screen's dismiss or
 * continue command, so the next test finds the menu current whatever order they run in.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

    @BeforeClass
    public static void start() {
        Emulator.start();
    }

    @Test
    public void startShowsTheMenu() throws Exception {
        MainMenu menu = (MainMenu) Emulator.current();
        assertEquals("BoarderFun", menu.getTitle());
        assertTrue(menu.get(0) instanceof ImageItem);
        assertEquals("\rDemo Studio d.o.o.\r(c)2002", Emulator.text(menu, 1));
        assertEquals("[Play, Instructions, Quit, Top score, About]", Emulator.commands(menu).toString());
    }

    @Test
    public void instructionsShowKeysAndRules() throws Exception {
        Alert help = (Alert) Emulator.choose("Instructions", Alert.class);
        assertEquals("Instructions", help.getTitle());
        // The help text separates its lines with carriage returns and indents each key by two
        // spaces.
        assertTrue(help.getString().startsWith("Keys:\r  4 - left\r  6 - right\r  2 - jump\r"));
        assertTrue(help.getString().endsWith("3 points for a spin jump."));
        Emulator.choose(Alert.DISMISS_COMMAND.getLabel(), MainMenu.class);
    }

    @Test
    public void aboutShowsVersionAndStudio() throws Exception {
        Alert about = (Alert) Emulator.choose("About", Alert.class);
        assertEquals("BoarderFun v1.00\r\nDemo Studio d.o.o.", about.getString());
        Emulator.choose(Alert.DISMISS_COMMAND.getLabel(), MainMenu.class);
    }

    @Test
    public void topScoreShowsTheStoredRecord() throws Exception {
        // The record and the current score are set directly, so the form's text is fixed whatever
        // earlier games stored.
        ScoreStore.topName = "Ann";
        ScoreStore.topScore = 12;
        ScoreStore.score = 3;
        Form top = (Form) Emulator.choose("Top score", ScoreForm.class);
        assertEquals("Top score:\nAnn ... 12\n\nYour score: 3", Emulator.text(top, 0));
        Emulator.choose("continue", MainMenu.class);
    }
}
