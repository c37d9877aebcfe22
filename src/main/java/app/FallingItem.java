/*
 * Keeps an item's column, always starts it at y 640, and moves it 6 pixels toward y 0 on each fall
 * call.
 */
package app;

import javax.microedition.lcdui.Image;

public final class FallingItem {
	private int x;
	private int y;
	
	public FallingItem(Image image, int x, int y) {
		this.x = x;
		this.y = 640;
		
	}
	
	public final int getX() {
		return x;
	}
	
	public final int getY() {
		return y;
	}
	
	public final void fall() {
		y -= 6;
	}
	
}
