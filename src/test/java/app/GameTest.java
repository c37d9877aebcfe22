/*
 * Plays the game through Phone taps and reads its private fields by reflection: bursting a balloon
 * scores with sound and vibration, a penguin ends the round, pause freezes the items, and hiding
 * the screen stops play. Helpers wait until the moving items sit where a tap can hit them.
 */
package app;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;

public class GameTest {
	/**
	 * Colours read from the screen: the score and pause icons, the background of the pause and
	 * round-over menus, and the Play button.
	 */
	static final int SCORE_ICON = 0xFFD600, PAUSE_ICON = 0x455A64, MENU_BG = 0x263238, PLAY = 0x66BB6A;
	StartMidlet midlet;
	GameCanvas game;

	@Before
	public void play() throws Exception {
		midlet = Phone.toMenu();
	}

	private void tapPlay() throws Exception {
		Phone.tap(280, 290);
		Phone.sleep(300);
		game = (GameCanvas) Phone.current();
	}

	private int score() throws Exception {
		return (Integer) Phone.field(game, "score");
	}

	/**
	 * Waits for an item of the kind well on screen. A balloon must have no penguin near it, since
	 * a touch on both is a penguin hit; a penguin may have balloons near it for the same reason.
	 */
	private FallingItem find(String kind) throws Exception {
		// Tries 200 times, 100 ms apart, about twenty seconds, before failing.
		for (int tries = 0; tries < 200; tries++) {
			for (Object item : ((Vector) Phone.field(game, kind)).toArray()) {
				FallingItem found = (FallingItem) item;
				// Only items between y 150 and 450 count, so the item stays on screen through a
				// tap that lasts about 700 ms.
				boolean clear = found.getY() > 150 && found.getY() < 450;
				if (kind.equals("balloons"))
					for (Object near : ((Vector) Phone.field(game, "penguins")).toArray())
						clear &= Math.abs(((FallingItem) near).getX() - found.getX()) > 70
								|| Math.abs(((FallingItem) near).getY() - found.getY()) > 100;
				if (clear)
					return found;
			}
			Phone.sleep(100);
		}
		throw new AssertionError("no " + kind + " to tap");
	}

	/** Taps the pause icon once no penguin is on it or rising toward it, as a penguin hit comes first. */
	private void tapPause() throws Exception {
		for (int tries = 0; tries < 200; tries++) {
			boolean clear = true;
			for (Object item : ((Vector) Phone.field(game, "penguins")).toArray())
				clear &= ((FallingItem) item).getX() + 60 < 321 || ((FallingItem) item).getY() > 250;
			if (clear)
				break;
			Phone.sleep(100);
		}
		Phone.tap(321, 74);
	}

	private void tapItem(FallingItem item) {
		Phone.tap(item.getX() + 30, item.getY() + 35);
	}

	/** True when the oldest balloon rises within half a second. */
	private boolean moving() throws Exception {
		FallingItem item = (FallingItem) ((Vector) Phone.field(game, "balloons")).firstElement();
		int y = item.getY();
		Phone.sleep(500);
		return item.getY() < y;
	}

	@Test
	public void itemsRiseUnderScoreAndPause() throws Exception {
		tapPlay();
		assertTrue(moving());
		assertEquals(SCORE_ICON, Phone.pixel(39, 74));
		assertEquals(PAUSE_ICON, Phone.pixel(321, 74));
	}

	@Test
	public void balloonBurstsAndScoresWithSoundAndVibration() throws Exception {
		tapPlay();
		FallingItem balloon = find("balloons");
		// The vibration count is read before the tap, since earlier tests in the same JVM have
		// already added to it.
		int vibrations = Phone.vibrations;
		tapItem(balloon);
		assertEquals(1, score());
		assertFalse(((Vector) Phone.field(game, "balloons")).contains(balloon));
		assertTrue(Phone.printed().contains("--load baloonBurst sound"));
		assertEquals(vibrations + 1, Phone.vibrations);

		// a tap so quick that no timer paint falls between press and release still bursts
		FallingItem quick = find("balloons");
		// The press goes straight to the display with no wait, so no 350 ms hold separates it from
		// the release.
		Phone.display().pointerPressed(quick.getX() + 30, quick.getY() + 35);
		Phone.release(quick.getX() + 30, quick.getY() + 35);
		assertEquals(2, score());
	}

	@Test
	public void soundAndVibrationOffSilenceTheGame() throws Exception {
		// Opens options, turns sound and vibration off, and returns to the main menu, at the spots
		// MenuTest uses for those buttons.
		Phone.tap(155, 398);
		Phone.tap(180, 200);
		Phone.tap(180, 248);
		Phone.tap(180, 464);
		tapPlay();
		// Empties the printed buffer, so only lines printed during play are checked.
		Phone.printed();
		int vibrations = Phone.vibrations;
		tapItem(find("balloons"));
		assertEquals(1, score());
		assertFalse(Phone.printed().contains("sound"));
		assertEquals(vibrations, Phone.vibrations);
	}

	@Test
	public void penguinEndsTheRoundThenRestartAndMainMenu() throws Exception {
		tapPlay();
		tapItem(find("balloons"));
		Phone.printed();
		int vibrations = Phone.vibrations;
		tapItem(find("penguins"));
		assertEquals(3, game.state);
		assertEquals(MENU_BG, Phone.pixel(5, 320));
		// A penguin hit should stop any sound and also print the burst sound loading.
		String printed = Phone.printed();
		assertTrue(printed.contains("stopSound") && printed.contains("--load baloonBurst sound"));
		assertEquals(vibrations + 1, Phone.vibrations);

		// Taps the restart spot on the round-over menu, which should start a fresh round.
		Phone.tap(180, 192);
		assertEquals(1, game.state);
		assertEquals(0, score());
		assertTrue(moving());

		tapItem(find("penguins"));
		Phone.tap(180, 271);
		assertSame(midlet.menuScreen, Phone.current());
		assertEquals(PLAY, Phone.pixel(280, 290));
		// Back on the main menu, the shared DialogMenu holds its four buttons again.
		assertEquals(4, ((Vector) Phone.field(midlet.dialogMenu, "buttons")).size());
	}

	@Test
	public void pauseStopsItemsThenResumeAndMainMenu() throws Exception {
		tapPlay();
		find("balloons");
		tapPause();
		assertEquals(2, game.state);
		assertEquals(MENU_BG, Phone.pixel(5, 320));
		// RepaintTask calls fallItems only in state 1, so in state 2 the balloons stay still.
		assertFalse(moving());

		Phone.tap(180, 192);
		assertEquals(1, game.state);
		assertTrue(moving());

		tapPause();
		Phone.tap(180, 271);
		assertSame(midlet.menuScreen, Phone.current());
		assertEquals(4, ((Vector) Phone.field(midlet.dialogMenu, "buttons")).size());
	}

	@Test
	public void hidingTheGameStopsItAndShowingRestartsIt() throws Exception {
		tapPlay();
		find("balloons");
		Phone.printed();
		// Shows another screen over the game; the test expects sound to stop and MenuScreen.paused
		// to be set.
		midlet.show(new Form("Call"));
		Phone.sleep(300);
		assertTrue(Phone.printed().contains("stopSound"));
		assertTrue(MenuScreen.paused);
		assertFalse(moving());

		midlet.show(game);
		Phone.sleep(300);
		assertFalse(MenuScreen.paused);
		assertTrue(moving());
	}
}
