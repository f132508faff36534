import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game in the headless emulator, the way the emulator starts it, and works its screens
 * as a player does: by their commands and keys.
 */
class Emulator {

    static void start() {
        Headless.main(new String[] {"--appclassloader", "system", "Game"});
        waitFor(() -> current() instanceof MainMenu);
    }

    static Displayable current() {
        return Game.display == null ? null : Game.display.getCurrent();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static Vector<?> commandsOf(Displayable screen) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        return (Vector<?>) commands.invoke(screen);
    }

    /** The labels of a screen's commands, in the order the emulator keeps them (by priority). */
    static List<String> commands(Displayable screen) throws Exception {
        List<String> labels = new ArrayList<String>();
        for (Object c : commandsOf(screen)) {
            labels.add(((Command) c).getLabel());
        }
        return labels;
    }

    /** Chooses the current screen's command with this label, as a soft key does. */
    static void command(String label) throws Exception {
        Displayable screen = current();
        for (Object c : commandsOf(screen)) {
            if (((Command) c).getLabel().equals(label)) {
                MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction((Command) c, screen);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + screen);
    }

    /** Chooses a command and waits for the screen of this type that it leads to. */
    static Displayable choose(String label, Class<?> type) throws Exception {
        command(label);
        waitFor(() -> type.isInstance(current()));
        return current();
    }

    /** The text of a form's item. */
    static String text(Displayable form, int item) {
        return ((StringItem) ((Form) form).get(item)).getText();
    }
}
