/*
 * Opens the exit screen from the menu, then checks that Back returns to the menu and Exit ends the
 * MIDlet.
 */
package app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

public class ExitTest {
	@Test
	public void exitScreenBackThenExit() throws Exception {
		StartMidlet midlet = Phone.toMenu();
		Phone.tap(34, 74);
		Form exit = (Form) Phone.current();
		assertEquals("Exit", exit.getTitle());
		Phone.display().commandAction(new Command("Back", Command.BACK, 1), exit);
		Phone.waitFor(midlet.menuScreen);
		assertSame(midlet.menuScreen, Phone.current());

		Phone.tap(34, 74);
		exit = (Form) Phone.current();
		Phone.display().commandAction(new Command("Exit", Command.EXIT, 1), exit);
		Phone.sleep(500);
		// The MIDlet class keeps a private destroyed flag, read here by reflection once
		// notifyDestroyed has had half a second to run.
		Field destroyed = MIDlet.class.getDeclaredField("destroyed");
		destroyed.setAccessible(true);
		assertTrue(destroyed.getBoolean(midlet));
	}
}
