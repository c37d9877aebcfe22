/*
 * Shows a fixed 360 by 640 splash sequence counted in paint calls: frames 0 to 2 show the logo on
 * black, frames 3 to 5 show the splash image, and frame 6 sets up the menu screen's main menu and
 * makes it current. The static width and height are what MenuScreen copies.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.OptionsMenu;

 public final class SplashScreen extends Canvas 
{
	private StartMidlet midlet;
	private Font font = null;

	private int frame = 0;
	
	public static int width = 0, height = 0;

	private Timer timer;
	public SplashScreen(StartMidlet midlet)
	{
		setFullScreenMode(true);
		this.midlet = midlet;
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		// The size is fixed rather than read from the canvas.
		width=360;
		height=640;
	}

	private void stopTimer() 
	{
		if( timer != null )
		{
		    timer.cancel();
		    timer = null;
		}
	}

	protected final void showNotify() 
	{
		if( timer == null )
		{
			timer = new Timer();
			// The task starts at once and repeats every 1000 ms.
			timer.schedule(new SplashTask(this), 0, 1000);
		}
	}

	protected final void hideNotify()
	{
	  stopTimer();
	}

	protected final void paint(Graphics g)
	{	
		g.setFont(font);

		if( frame < 3 ) 
		{
			g.setColor(0);
			g.fillRect(0,0,width,height);
			g.drawImage(Assets.logo,width/ 2, height/2,Graphics.VCENTER | Graphics.HCENTER);
			g.setColor(255,255,255);
			g.drawString("www.gamestudio.example",width / 2,height-100,Graphics.TOP|Graphics.HCENTER);	
		}
		else if( frame >= 3 && frame < 6)
			{
				g.drawImage(Assets.splash,width/2, height/2,Graphics.VCENTER | Graphics.HCENTER);
			}
		else if(frame == 6) 
		{
			// setScreen(0) runs before the menu is made current, so its buttons exist at its first
			// paint.
			midlet.menuScreen.setScreen(0);
			midlet.display.setCurrent(midlet.menuScreen);
			OptionsMenu.startAds();
			stopTimer();
		}
		// The counter grows on every paint, including frame 6 and beyond, where nothing is drawn.
		++frame;
	}
}
