/*
 * Checks the first start: logo, then splash, then main menu, then About from options.
 */
package app;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class StartTest {
	static final int LOGO = 0x0288D1, SPLASH = 0x81D4FA, PLAY = 0x66BB6A;

	@Test
	public void logoThenSplashThenMenu() throws Exception {
		// Phone.start launches the MIDlet only once per JVM, so the logo and splash are seen only
		// if this test starts it.
		StartMidlet midlet = Phone.start();
		boolean logo = false, splash = false;
		for (int i = 0; i < 100 && Phone.current() != midlet.menuScreen; i++) {
			// The splash counts only after the logo was seen, which checks that they come in
			// order.
			if (Phone.pixel(180, 320) == LOGO && Phone.pixel(5, 5) == 0)
				logo = true;
			else if (Phone.pixel(180, 320) == SPLASH && logo)
				splash = true;
			Phone.sleep(100);
		}
		assertTrue(logo && splash);
		assertSame(midlet.menuScreen, Phone.current());
		Phone.sleep(500);
		assertEquals(PLAY, Phone.pixel(280, 290));

		// Options, then About
		Phone.tap(155, 398);
		Phone.tap(180, 392);
		Alert about = (Alert) Phone.current();
		assertEquals("About", about.getTitle());
		// The text comes from the manifest's MIDlet-Name, MIDlet-Version and MIDlet-Vendor.
		assertEquals("Balloon Burst\nVersion 1.0.0\nGame Studio", about.getString());
		Phone.display().commandAction(Alert.DISMISS_COMMAND, about);
		Phone.waitFor(midlet.menuScreen);
		assertSame(midlet.menuScreen, Phone.current());
	}
}
