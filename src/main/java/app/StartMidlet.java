package app;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.OptionsMenu;

/**
 * The MIDlet. The first start loads the images, builds the screens and shows the splash; later
 * starts keep the screen that was current.
 */
public final class StartMidlet extends MIDlet
{
	/**
	 * Size of the full-screen canvas, read by GameCanvas.
	 */
	public static int screenWidth, screenHeight;

	Display display;
	MenuScreen menuScreen;
	DialogMenu dialogMenu;
	Assets menuImages;
	SoundOwner sounds;

	protected final void startApp()
	{
		if( display != null )
			return;
		display = Display.getDisplay(this);
		menuImages = new Assets();
		// MenuScreen copies SplashScreen's size, so the splash screen is built first.
		SplashScreen splashScreen = new SplashScreen(this);
		screenWidth = splashScreen.getWidth();
		screenHeight = splashScreen.getHeight();
		dialogMenu = new DialogMenu();
		menuScreen = new MenuScreen(this);
		sounds = new SoundOwner();
		OptionsMenu.init(this);
		show(splashScreen);
	}

	protected final void pauseApp()
	{
	}

	public final void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}

	public final void show(Displayable screen)
	{
		display.setCurrent(screen);
	}

	/**
	 * Shows the jar's name, version and vendor until dismissed, then the menu screen.
	 */
	public final void showAbout()
	{
		Alert about = new Alert("About", getAppProperty("MIDlet-Name") + "\nVersion "
				+ getAppProperty("MIDlet-Version") + "\n" + getAppProperty("MIDlet-Vendor"), null, AlertType.INFO);
		about.setTimeout(Alert.FOREVER);
		display.setCurrent(about, menuScreen);
	}
}
