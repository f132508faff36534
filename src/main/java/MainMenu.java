/*
 * Builds the start screen as a form and routes its menu commands. After constructing it, call
 * initMenu, which sets the title, shows logoImage and a credit line, creates five localized
 * commands and registers this form as their listener. commandAction matches the chosen command by
 * equals. Play creates one GameCanvas on first use and reuses it after that. Top score opens a
 * ScoreForm, help and about show alerts that lead back here, and quit calls game.exit.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

public class MainMenu extends Form implements CommandListener {

		private Command playCommand;
		private Command helpCommand;
		private Command topScoreCommand;
		private Command quitCommand;
		private Command aboutCommand;
		private Game game;
		/**
		 * Null until the first Play, then kept so that later plays reuse the same canvas.
		 */
		GameCanvas gameScreen;
		public static Image logoImage;

		public MainMenu(Game game){
			super("");
			this.game=game;
		}

		public void commandAction(Command c, Displayable disp) {
			if(c.equals(playCommand)){
				if(gameScreen==null){//prvic zacne novo igro
					gameScreen=new GameCanvas(game,this);
				}else{
					// On later plays the existing canvas reloads its level instead of being
					// rebuilt.
					gameScreen.loadLevel(true);
				}
				game.display.setCurrent(gameScreen);
			}else if(c.equals(topScoreCommand)){
				ScoreForm scoreScreen = new ScoreForm(game,this, game.resource.getText(Resource.TOPSCORE),1);
				game.display.setCurrent(scoreScreen);
			}else if(c.equals(helpCommand)){
				// The help text is the seven localized strings joined in this order with no
				// separator added, so any spacing must come from the strings themselves.
				StringBuffer buf=new StringBuffer();
				//Text:KEYS
				buf.append(game.resource.getText(Resource.KEYS));
				//Text:LEFT
				buf.append(game.resource.getText(Resource.LEFT));
				//Text:RIGHT
				buf.append(game.resource.getText(Resource.RIGHT));
				//Text:JUMP
				buf.append(game.resource.getText(Resource.JUMP));
				//Text:PICK
				buf.append(game.resource.getText(Resource.PICK));
				//Text:SOUND
				buf.append(game.resource.getText(Resource.SOUND));
				//Text:INFO
				buf.append(game.resource.getText(Resource.INFO));
				
				Alert help=new Alert(game.resource.getText(Resource.INSTRUCTIONS),buf.toString(),null,null);
				// FOREVER keeps the alert up until the user dismisses it, and passing this form to
				// setCurrent returns the display to the menu afterwards.
				help.setTimeout(Alert.FOREVER);
				game.display.setCurrent(help,this);
				//help Text:INSTRUCTIONS
			}else if(c.equals(aboutCommand)){
				StringBuffer buf=new StringBuffer();
				buf.append("BoarderFun "+ Resource.VERSION_NUMBER + "\r\nDemo Studio d.o.o.");
				Alert about=new Alert(game.resource.getText(Resource.ABOUT),buf.toString(),null,null);
				about.setTimeout(Alert.FOREVER);
				game.display.setCurrent(about,this);
			}else if(c.equals(quitCommand)){
				game.exit();
			}
		}
		public void initMenu(){
			setTitle("BoarderFun");
			// logoImage is static and must be assigned before initMenu runs.
			append(logoImage);
			append("\rDemo Studio d.o.o.\r(c)2002");
			
			
			playCommand=new Command(game.resource.getText(Resource.PLAY),Command.SCREEN,1);
			helpCommand=new Command(game.resource.getText(Resource.INSTRUCTIONS),Command.SCREEN,2);
			// Quit uses the BACK type, which lets the device map it to its back key. The numbers
			// are priorities, where a lower number means more important.
			quitCommand=new Command(game.resource.getText(Resource.QUIT),Command.BACK,3);
			topScoreCommand=new Command(game.resource.getText(Resource.TOPSCORE),Command.SCREEN,4);
			aboutCommand=new Command(game.resource.getText(Resource.ABOUT),Command.SCREEN,5);
			addCommand(playCommand);
			addCommand(topScoreCommand);
			addCommand(helpCommand);
			addCommand(aboutCommand);
			addCommand(quitCommand);
			setCommandListener(this);
		}
	}
