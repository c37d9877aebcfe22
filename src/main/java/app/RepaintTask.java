package app;

import java.util.TimerTask;

/**
 * Moves the items one step while the game is playing (state 1), then redraws the game screen.
 */
final class RepaintTask extends TimerTask {
	private GameCanvas game;
	
	RepaintTask(GameCanvas game) {
		this.game = game;
	}
	
	public final void run() {
		if (game.state == 1)
			game.fallItems();
		game.redraw();
	}
}
