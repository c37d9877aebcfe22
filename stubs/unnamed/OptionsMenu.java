/*
 * STAND-IN for the outside ad library (banners, a free-apps portal, a remove-ads purchase and an
 * exit ad), which can't be had here. It is not the real library: it draws two plain numbered
 * rectangles as banners and prints a line where the library would go online. Nothing is ever
 * purchased, so ads stay on.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class OptionsMenu
{
	private static final int TOP = 0, BOTTOM = 1;

	private static MIDlet midlet;
	private static boolean started;
	private static int[] width = {320, 320}, height = {50, 50}, x = new int[2], y = new int[2];
	private static int[] ad = {1, 2};
	private static boolean[] pressed = new boolean[2];

	private OptionsMenu()
	{
	}

	/**
	 * Hands the library the MIDlet, which it needs to show screens and to end the MIDlet.
	 */
	public static void init(MIDlet owner)
	{
		midlet = owner;
	}

	public static void startAds()
	{
		started = true;
	}

	public static boolean isAdsEnabled()
	{
		return true;
	}

	public static void openRemoveAds()
	{
		System.out.println("OptionsMenu: Remove Ads purchase not made, ads stay on");
	}

	public static void openFreeApps()
	{
		System.out.println("OptionsMenu: Free Apps portal requested");
	}

	/**
	 * Places the banners centred across the width, the top one at topY, the bottom one ending at
	 * bottomY.
	 */
	public static void setBannerArea(int screenWidth, int screenHeight, int topY, int bottomY)
	{
		x[TOP] = (screenWidth - width[TOP]) / 2;
		x[BOTTOM] = (screenWidth - width[BOTTOM]) / 2;
		y[TOP] = topY;
		y[BOTTOM] = bottomY - height[BOTTOM];
	}

	public static int getTopBannerWidth() { return width[TOP]; }
	public static int getTopBannerHeight() { return height[TOP]; }
	public static int getBottomBannerWidth() { return width[BOTTOM]; }
	public static int getBottomBannerHeight() { return height[BOTTOM]; }

	public static void setTopBannerSize(int w, int h) { width[TOP] = w; height[TOP] = h; }
	public static void setBottomBannerSize(int w, int h) { width[BOTTOM] = w; height[BOTTOM] = h; }

	public static boolean hasTopBanner() { return started; }
	public static boolean hasBottomBanner() { return started; }

	public static void drawTopBanner(Graphics g) { draw(g, TOP); }
	public static void drawBottomBanner(Graphics g) { draw(g, BOTTOM); }

	private static void draw(Graphics g, int banner)
	{
		g.setColor(pressed[banner] ? 0x606060 : 0x303030);
		g.fillRect(x[banner], y[banner], width[banner], height[banner]);
		g.setColor(0xFFFFFF);
		g.drawString("Ad " + ad[banner], x[banner] + width[banner] / 2, y[banner] + 2, Graphics.TOP | Graphics.HCENTER);
	}

	public static void setTopBannerPressed(boolean on) { pressed[TOP] = on; }
	public static void setBottomBannerPressed(boolean on) { pressed[BOTTOM] = on; }
	public static boolean isTopBannerPressed() { return pressed[TOP]; }
	public static boolean isBottomBannerPressed() { return pressed[BOTTOM]; }

	public static void openTopBanner() { open(TOP); }
	public static void openBottomBanner() { open(BOTTOM); }

	private static void open(int banner)
	{
		System.out.println("OptionsMenu: opening " + (banner == TOP ? "top" : "bottom") + " banner, ad " + ad[banner]);
	}

	/**
	 * The number of 1-second menu ticks between banner changes.
	 */
	public static int getRefreshInterval()
	{
		return 30;
	}

	public static void refreshBanners(boolean paused)
	{
		ad[TOP] += 2;
		ad[BOTTOM] += 2;
	}

	public static void refresh(Canvas canvas)
	{
		refreshBanners(false);
	}

	public static boolean isRefreshingInBackground()
	{
		return false;
	}

	public static void showGame(Canvas game)
	{
		Display.getDisplay(midlet).setCurrent(game);
	}

	/**
	 * A plain screen asking whether to exit: Exit ends the MIDlet, Back returns to the screen
	 * current before it.
	 */
	public static Displayable getExitScreen()
	{
		final Display display = Display.getDisplay(midlet);
		final Displayable previous = display.getCurrent();
		Form form = new Form("Exit");
		form.append("Do you want to exit?");
		form.addCommand(new Command("Exit", Command.EXIT, 1));
		form.addCommand(new Command("Back", Command.BACK, 1));
		form.setCommandListener(new CommandListener()
		{
			public void commandAction(Command command, Displayable screen)
			{
				if( command.getCommandType() == Command.EXIT )
					midlet.notifyDestroyed();
				else
					display.setCurrent(previous);
			}
		});
		return form;
	}

	public static void showExitScreen(Displayable screen)
	{
		Display.getDisplay(midlet).setCurrent(screen);
	}
}
