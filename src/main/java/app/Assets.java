/*
 * Loads every image the game draws from application resources into fields, and most of those
 * fields are static. Other classes, such as GameCanvas, read the static fields directly, so an
 * Assets object must be constructed before they paint. Each construction loads the images again
 * and overwrites the fields.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Assets {
	
	/**
	 * These static fields stay null until the constructor has reached their load step.
	 */
	public static Image playBackground;
	public static Image helpBackground;
	public static Image optionsBackground;
	public static Image freeAppsBackground;
	public static Image logo;
	public static Image splash;
	public static Image pauseSelected;
	public static Image pauseUnselected;
	public static Image scoreIcon;
	public static Image backButtonPressed;
	public static Image backButton;
	public static Image exitSelected;
	public static Image exitUnselected;
	
	public static Image tutorialImage;
	
	/**
	 * Unlike the rest, these menu button images are instance fields, so they can only be reached
	 * through an Assets object.
	 */
	Image playButtonSelected;
	Image playButton;
	Image freeAppsButtonSelected;
	Image freeAppsButton;
	Image helpButtonSelected;
	Image helpButton;
	Image optionsButtonSelected;
	Image optionsButton;
	
	// option menu
	public static Image menuBackground;
	public static Image aboutButton;
	public static Image soundOn;
	public static Image soundOff;
	public static Image vibrationOn;
	public static Image vibrationOff;
	public static Image removeAdsButton;
	public static Image buttonSelected;
	public static Image buttonUnselected;
	public static Image mainMenuButton;
	
	public static Image balloonBurst;
	public static Image balloon;
	public static Image penguinBurst;
	public static Image penguin;
	public static Image gameBackground;
	
	/**
	 * Two-element arrays filled from files 0.png and 1.png; GameCanvas draws element i as the
	 * label of the i-th button on the pause and game-over menus.
	 */
	public static Image[] resumeButtons = new Image[2];
	public static Image[] gameOverButtons= new Image[2];
	
	
	public Assets() {
		// All loads share one try block. The first missing or unreadable resource ends loading, so
		// the images before it are set and it and every later field keep their previous value,
		// which is null on the first construction.
		try {
			
			playBackground = Image.createImage("/Menu Item/Play_BG.png");
			helpBackground = Image.createImage("/Menu Item/help_BG.png");
			optionsBackground = Image.createImage("/Menu Item/options_BG.png");
			freeAppsBackground = Image.createImage("/Menu Item/Free-apps_BG.png");
			logo = Image.createImage("/2.png");
			tutorialImage = Image.createImage("/Tutorial-Balloon-Burst.jpg");
			scoreIcon = Image.createImage("/Score.png");
			
			backButtonPressed = Image.createImage("/Back_button_1.png");
			backButton = Image.createImage("/Back_button_0.png");
			exitSelected = Image.createImage("/Exit_S.png");
			exitUnselected = Image.createImage("/Exit_US.png");
			// Builds the paths /Resume/0.png and /Resume/1.png; the next loop does the same under
			// /GameOverOption/.
			for (int i=0; i<2; i++)
				resumeButtons[i] = Image.createImage("/Resume/" + i + ".png");
			for (int i=0; i<2; i++)
				gameOverButtons[i] = Image.createImage("/GameOverOption/" + i + ".png");
			pauseSelected = Image.createImage("/Pause_S.png");
			pauseUnselected = Image.createImage("/Pause_US.png");
			
			splash = Image.createImage("/Menu Item/Splash.png");
			playButton= Image.createImage("/Menu Item/Play.png");
			playButtonSelected= Image.createImage("/Menu Item/Play2.png");
			freeAppsButton= Image.createImage("/Menu Item/Free-apps.png");
			freeAppsButtonSelected= Image.createImage("/Menu Item/Free-apps2.png");
			helpButton= Image.createImage("/Menu Item/help.png");
			helpButtonSelected= Image.createImage("/Menu Item/Help2.png");
			optionsButton= Image.createImage("/Menu Item/Options.png");
			optionsButtonSelected= Image.createImage("/Menu Item/Options2.png");
			
			
			// option menu
			menuBackground = Image.createImage("/Option Menu/Menu-BG.png");
			aboutButton = Image.createImage("/Option Menu/About.png");
			buttonSelected = Image.createImage("/Option Menu/Button-selecetd.png");
			buttonUnselected = Image.createImage("/Option Menu/Button-Unselecetd.png");
			removeAdsButton = Image.createImage("/Option Menu/Remove-Ads.png");
			soundOff = Image.createImage("/Option Menu/Sound-Off.png");
			soundOn = Image.createImage("/Option Menu/Sound-On.png");
			vibrationOff = Image.createImage("/Option Menu/Vibration-Off.png");
			vibrationOn = Image.createImage("/Option Menu/Vibration-On.png");
			mainMenuButton = Image.createImage("/Option Menu/main-Menu.png");
			
			balloon = Image.createImage("/gAME pLAY/Balloon.png");
			balloonBurst = Image.createImage("/gAME pLAY/Balloon-Burst.png");
			penguin = Image.createImage("/gAME pLAY/Penguin.png");
			penguinBurst = Image.createImage("/gAME pLAY/Penguin-Burst.png");
			gameBackground = Image.createImage("/gAME pLAY/Game-Play-Background.png");
			
			
			
		}catch (IOException e) {
			
			// The failure is only printed and the constructor returns normally, so a caller cannot
			// tell a partial load from a full one.
			e.printStackTrace();
		}
	}
	
}
