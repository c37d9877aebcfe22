package app;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The buttons of the main menu and the options screen. Each button is centred on the (x, y) given
 * to addButton; a press chooses the button under it, and a drag or a release drops the choice.
 */
public final class DialogMenu
{
	private Vector buttons = new Vector();
	private Button selected;

	private static final class Button
	{
		String label;
		Image image, focusImage, icon;
		int x, y, left, top;
	}

	public final void addButton(String label, int id, Image image, Image focusImage, Image icon, int x, int y)
	{
		Button button = new Button();
		button.label = label;
		button.image = image;
		button.focusImage = focusImage;
		button.icon = icon;
		button.x = x;
		button.y = y;
		buttons.addElement(button);
	}

	/**
	 * Works out each button's box from its image's size, once all buttons are in.
	 */
	public final void layoutButtons()
	{
		for( int i = 0; i < buttons.size(); i++ )
		{
			Button button = (Button) buttons.elementAt(i);
			button.left = button.x - button.image.getWidth() / 2;
			button.top = button.y - button.image.getHeight() / 2;
		}
	}

	public final void render(Graphics g)
	{
		for( int i = 0; i < buttons.size(); i++ )
		{
			Button button = (Button) buttons.elementAt(i);
			g.drawImage(button == selected ? button.focusImage : button.image, button.x, button.y, Graphics.VCENTER | Graphics.HCENTER);
			if( button.icon != null )
				g.drawImage(button.icon, button.x, button.y, Graphics.VCENTER | Graphics.HCENTER);
		}
	}

	public final void pointerPressed(int x, int y)
	{
		selected = null;
		for( int i = 0; i < buttons.size() && selected == null; i++ )
		{
			Button button = (Button) buttons.elementAt(i);
			if( x >= button.left && x < button.left + button.image.getWidth() && y >= button.top && y < button.top + button.image.getHeight() )
				selected = button;
		}
	}

	public final void pointerDragged()
	{
		selected = null;
	}

	public final void releasePointer()
	{
		selected = null;
	}

	public final String getSelectedLabel()
	{
		return selected == null ? null : selected.label;
	}

	public final void clearButtons()
	{
		buttons.removeAllElements();
		selected = null;
	}
}
