package app;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;

public class GameTest {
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

	/** Waits for an item of the kind well on screen with none of the other kind near it. */
	private FallingItem find(String kind, String other) throws Exception {
		for (int tries = 0; tries < 100; tries++) {
			for (Object item : ((Vector) Phone.field(game, kind)).toArray()) {
				FallingItem found = (FallingItem) item;
				boolean clear = found.getY() > 150 && found.getY() < 450;
				for (Object near : ((Vector) Phone.field(game, other)).toArray())
					clear &= Math.abs(((FallingItem) near).getX() - found.getX()) > 70
							|| Math.abs(((FallingItem) near).getY() - found.getY()) > 100;
				if (clear)
					return found;
			}
			Phone.sleep(100);
		}
		throw new AssertionError("no " + kind + " to tap");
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
		FallingItem balloon = find("balloons", "penguins");
		int vibrations = Phone.vibrations;
		tapItem(balloon);
		assertEquals(1, score());
		assertFalse(((Vector) Phone.field(game, "balloons")).contains(balloon));
		assertTrue(Phone.printed().contains("--load baloonBurst sound"));
		assertEquals(vibrations + 1, Phone.vibrations);
	}

	@Test
	public void soundAndVibrationOffSilenceTheGame() throws Exception {
		Phone.tap(155, 398);
		Phone.tap(180, 200);
		Phone.tap(180, 248);
		Phone.tap(180, 464);
		tapPlay();
		Phone.printed();
		int vibrations = Phone.vibrations;
		tapItem(find("balloons", "penguins"));
		assertEquals(1, score());
		assertFalse(Phone.printed().contains("sound"));
		assertEquals(vibrations, Phone.vibrations);
	}

	@Test
	public void penguinEndsTheRoundThenRestartAndMainMenu() throws Exception {
		tapPlay();
		tapItem(find("balloons", "penguins"));
		Phone.printed();
		int vibrations = Phone.vibrations;
		tapItem(find("penguins", "balloons"));
		assertEquals(3, game.state);
		assertEquals(MENU_BG, Phone.pixel(5, 320));
		String printed = Phone.printed();
		assertTrue(printed.contains("stopSound") && printed.contains("--load baloonBurst sound"));
		assertEquals(vibrations + 1, Phone.vibrations);

		Phone.tap(180, 192);
		assertEquals(1, game.state);
		assertEquals(0, score());
		assertTrue(moving());

		tapItem(find("penguins", "balloons"));
		Phone.tap(180, 271);
		assertSame(midlet.menuScreen, Phone.current());
		assertEquals(PLAY, Phone.pixel(280, 290));
	}

	@Test
	public void pauseStopsItemsThenResumeAndMainMenu() throws Exception {
		tapPlay();
		find("balloons", "penguins");
		Phone.tap(321, 74);
		assertEquals(2, game.state);
		assertEquals(MENU_BG, Phone.pixel(5, 320));
		assertFalse(moving());

		Phone.tap(180, 192);
		assertEquals(1, game.state);
		assertTrue(moving());

		Phone.tap(321, 74);
		Phone.tap(180, 271);
		assertSame(midlet.menuScreen, Phone.current());
	}

	@Test
	public void hidingTheGameStopsItAndShowingRestartsIt() throws Exception {
		tapPlay();
		find("balloons", "penguins");
		Phone.printed();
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
