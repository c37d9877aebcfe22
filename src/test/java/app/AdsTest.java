/*
 * Taps the menu's ad banners and reads the ad library's printed lines to check that taps open
 * banners, drags cancel them, and ad numbers advance.
 */
package app;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class AdsTest {
	StartMidlet midlet;

	@Before
	public void mainMenu() throws Exception {
		midlet = Phone.toMenu();
	}

	@Test
	public void bannerOpensOnPressAndReleaseButNotAfterADrag() {
		Phone.tap(180, 20);
		assertTrue(Phone.printed().contains("opening top banner"));
		Phone.tap(180, 620);
		assertTrue(Phone.printed().contains("opening bottom banner"));

		Phone.press(180, 20);
		Phone.display().pointerDragged(185, 22);
		Phone.release(180, 20);
		assertFalse(Phone.printed().contains("opening"));
	}

	@Test
	public void bannersChangeEveryThirtyMenuTicks() {
		Phone.tap(180, 20);
		int before = adNumber(Phone.printed());
		for (int i = 0; i < 30; i++)
			midlet.menuScreen.animate();
		Phone.tap(180, 20);
		// Each refresh adds 2 to both ad numbers, and comes after 30 menu ticks.
		assertEquals(before + 2, adNumber(Phone.printed()));
	}

	private static int adNumber(String printed) {
		// "banner, ad " has 11 characters, so parsing starts at the number.
		return Integer.parseInt(printed.substring(printed.indexOf("banner, ad ") + 11).trim());
	}
}
