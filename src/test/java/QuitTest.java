/*
 * Starts the game, chooses Quit, and waits until the emulator's current MIDlet is no longer the
 * game.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class QuitTest {

    @Test
    public void quitEndsTheMidlet() throws Exception {
        Emulator.start();
        Emulator.command("Quit");
        Emulator.waitFor(() -> !(MIDletBridge.getCurrentMIDlet() instanceof Game));
    }
}
