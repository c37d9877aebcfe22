/*
 * Drives the main menu, help and options screens by touch, and checks what they show by pixel
 * colour and by the menu's sound and vibration flags.
 */
package app;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {
	static final int PLAY = 0x66BB6A, PLAY_FOCUS = 0xC8E6C9, TUTORIAL = 0xFFF59C, BACK = 0x5D4037,
			BACK_PRESSED = 0xFF6F00, OPTIONS_BG = 0x263238, SOUND_OFF = 0x8D6E63, SOUND_ON = 0x43A047,
			VIBRATION_OFF = 0x7E57C2, VIBRATION_ON = 0x00ACC1, BANNER = 0x303030;
	StartMidlet midlet;

	@Before
	public void mainMenu() throws Exception {
		midlet = Phone.toMenu();
	}

	@Test
	public void pressShowsFocusAndDragChoosesNothing() {
		Phone.press(280, 290);
		assertEquals(PLAY_FOCUS, Phone.pixel(280, 290));
		// DialogMenu.pointerDragged drops the selection, so the focus image goes away and the
		// later release opens nothing.
		Phone.display().pointerDragged(280, 290);
		Phone.sleep(300);
		assertEquals(PLAY, Phone.pixel(280, 290));
		Phone.release(280, 290);
		assertSame(midlet.menuScreen, Phone.current());
		assertEquals(PLAY, Phone.pixel(280, 290));
	}

	@Test
	public void playOpensTheGame() {
		Phone.tap(280, 290);
		Phone.sleep(300);
		assertTrue(Phone.current() instanceof GameCanvas);
	}

	@Test
	public void helpAndBack() throws Exception {
		// Opens the tutorial, whose back button shows a pressed colour while held and returns to
		// the menu on release.
		Phone.tap(310, 520);
		assertEquals(TUTORIAL, Phone.pixel(180, 320));
		assertEquals(BACK, Phone.pixel(34, 579));
		Phone.press(34, 579);
		assertEquals(BACK_PRESSED, Phone.pixel(34, 579));
		Phone.release(34, 579);
		assertEquals(PLAY, Phone.pixel(280, 290));
		// The main menu is rebuilt with exactly four buttons in the shared DialogMenu.
		assertEquals(4, ((Vector) Phone.field(midlet.dialogMenu, "buttons")).size());
	}

	@Test
	public void optionsSoundVibrationAndMainMenu() {
		Phone.tap(155, 398);
		assertEquals(OPTIONS_BG, Phone.pixel(5, 320));
		assertEquals(SOUND_OFF, Phone.pixel(180, 190));
		assertEquals(VIBRATION_OFF, Phone.pixel(180, 248));

		// Each tap at (180, 200) flips soundOn and the sound icon's colour with it; toMenu starts
		// both flags true.
		Phone.tap(180, 200);
		assertFalse(midlet.menuScreen.soundOn);
		assertEquals(SOUND_ON, Phone.pixel(180, 190));
		Phone.tap(180, 248);
		assertFalse(midlet.menuScreen.vibrationOn);
		assertEquals(VIBRATION_ON, Phone.pixel(180, 248));
		Phone.tap(180, 200);
		assertTrue(midlet.menuScreen.soundOn);
		assertEquals(SOUND_OFF, Phone.pixel(180, 190));

		Phone.tap(180, 464);
		assertEquals(PLAY, Phone.pixel(280, 290));
	}

	@Test
	public void freeAppsAndRemoveAdsReachTheAdService() {
		// Free Apps and Remove Ads reach the ad library, which only prints a line; Remove Ads sits
		// on the options screen at (180, 320).
		Phone.tap(288, 423);
		assertTrue(Phone.printed().contains("Free Apps portal requested"));
		Phone.tap(155, 398);
		Phone.tap(180, 320);
		assertTrue(Phone.printed().contains("purchase not made"));
		// ads stay: the options screen keeps its banners
		assertEquals(BANNER, Phone.pixel(30, 150));
	}
}
