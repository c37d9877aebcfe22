package app;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Test helper: the real StartMidlet in MicroEmulator, in-process and headless, at 360x640, on a
 * phone that counts its vibrations and keeps what is printed. Touches go where a finger would.
 */
final class Phone {
	static volatile int vibrations;
	static StartMidlet midlet;
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/** Starts the MIDlet once per test JVM. */
	static StartMidlet start() throws Exception {
		if (midlet == null) {
			final PrintStream console = System.out;
			System.setOut(new PrintStream(new OutputStream() {
				public void write(int b) {
					console.write(b);
					printed.write(b);
				}
			}, true));
			Headless.main(new String[] {"--resizableDevice", "360", "640", "--propertiesjad",
					"target/classes/META-INF/MANIFEST.MF", "--appclassloader", "system", "app.StartMidlet"});
			midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
			final Device device = DeviceFactory.getDevice();
			DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(),
					new Class[] {Device.class}, (proxy, method, args) -> {
						if (method.getName().equals("vibrate"))
							vibrations++;
						return method.invoke(device, args);
					}));
		}
		return midlet;
	}

	/** Starts the MIDlet if need be and shows the main menu with sound and vibration on. */
	static StartMidlet toMenu() throws Exception {
		start();
		waitFor(midlet.menuScreen);
		midlet.dialogMenu.clearButtons();
		midlet.menuScreen.setScreen(0);
		midlet.show(midlet.menuScreen);
		midlet.menuScreen.soundOn = midlet.menuScreen.vibrationOn = true;
		waitFor(midlet.menuScreen);
		sleep(300);
		printed();
		return midlet;
	}

	/** What was printed since the last call. */
	static String printed() {
		String text = printed.toString();
		printed.reset();
		return text;
	}

	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static Displayable current() {
		return display().getCurrent();
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Waits up to ten seconds for the screen. */
	static void waitFor(Displayable screen) {
		for (int i = 0; i < 100 && current() != screen; i++)
			sleep(100);
	}

	/** A touch is held a third of a second, since the game reads it in its next paint. */
	static void press(int x, int y) {
		display().pointerPressed(x, y);
		sleep(350);
	}

	static void release(int x, int y) {
		display().pointerReleased(x, y);
		sleep(350);
	}

	static void tap(int x, int y) {
		press(x, y);
		release(x, y);
	}

	/** The colour shown at (x, y), as 0xRRGGBB, or -1 before the first paint. */
	static int pixel(int x, int y) {
		J2SEMutableImage image = (J2SEMutableImage) ((J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay()).getDisplayImage();
		return image == null ? -1 : ((BufferedImage) image.getImage()).getRGB(x, y) & 0xFFFFFF;
	}
}
