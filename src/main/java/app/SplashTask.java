package app;

import java.util.TimerTask;

/**
 * Repaints the splash screen once a tick; each paint is one frame.
 */
final class SplashTask extends TimerTask
{
	private SplashScreen splash;

	SplashTask(SplashScreen splash)
	{
		this.splash = splash;
	}

	public final void run()
	{
		splash.repaint();
	}
}
