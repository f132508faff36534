/*
 * Shows the end-of-game result. newScore 0 means a new top score and shows a congratulation and a
 * name field with Save and Cancel; newScore 1 shows the stored top name and score beside the
 * player's, with Continue. Each command returns to parentForm and then hands the form to
 * game.dispose.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class ScoreForm extends Form implements CommandListener {
    private TextField nameField;
    private Command saveCommand;
    private Command cancelCommand;
    private Command continueCommand;
    private Game game;
    private Form parentForm;

    public ScoreForm(Game g, Form parent, String title, int newScore) {
        super(title);
        saveCommand = new Command(Game.resource.getText(Resource.SAVE), Command.SCREEN, 1);
        cancelCommand = new Command(Game.resource.getText(Resource.CANCEL), Command.BACK, 1);
        continueCommand = new Command(Game.resource.getText(Resource.CONTINUE), Command.BACK, 1);
        game = g;
        parentForm = parent;
        String s1 = "";
        // A negative score is shown, and kept, as 0.
        if (ScoreStore.score < 0) {
            ScoreStore.score = 0;
        }
        if (newScore == 1) {
            // Any other newScore value leaves the text empty and adds no commands.
            s1 = Game.resource.getText(Resource.TOPSCORE) + ":\n" + ScoreStore.topName + " ... " + ScoreStore.topScore + "\n\n" + Game.resource.getText(Resource.YOURSCORE) + ": " + ScoreStore.score;
        }
        if (newScore == 0) {
            s1 = "Congratulations!\nScore: " + ScoreStore.score;
        }
        append(new StringItem(null, s1));
        if (newScore == 0) {
            // Starts with one space. The entry is limited to 10 characters.
            nameField = new TextField("Name:", " ", 10, TextField.ANY);
            append(nameField);
            addCommand(saveCommand);
            addCommand(cancelCommand);
        }
        if (newScore == 1) {
            addCommand(continueCommand);
        }
        setCommandListener(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            // Save overwrites the top entry with the typed name, which may still hold the leading
            // space, and writes it out with saveScore.
            ScoreStore.topName = nameField.getString();
            ScoreStore.topScore = ScoreStore.score;
            ScoreStore.saveScore(ScoreStore.score, ScoreStore.topName);
            Game.display.setCurrent(parentForm);
        }
        if (command == cancelCommand) {
            Game.display.setCurrent(parentForm);
        }
        if (command == continueCommand) {
            Game.display.setCurrent(parentForm);
        }
        // Runs after whichever command was chosen.
        game.dispose(this);
    }
}
