package app;

import java.util.TimerTask;

/**
 * Animates the menu screen once a tick.
 */
final class AnimationTask extends TimerTask
{
	private MenuScreen menu;

	AnimationTask(MenuScreen menu)
	{
		this.menu = menu;
	}

	public final void run()
	{
		menu.animate();
	}
}
