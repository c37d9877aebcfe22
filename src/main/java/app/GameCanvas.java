/*
 * Runs a tap game on a full-screen canvas: state 1 is play, 2 the pause menu and 3 the game-over
 * menu, and reset() enters state 1. Balloons and penguins live in two Vectors: paint spawns them
 * on counters, fallItems moves them, and pointerPressed raises hit flags that the next paint
 * resolves. A balloon hit scores a point and a penguin hit ends the game. pointerReleased acts on
 * the menu button that a paint highlighted, forces one more paint, then clears the touch fields to
 * -100. While the canvas is shown, a Timer runs a RepaintTask every 100 ms, and OptionsMenu
 * banners are sized, drawn and tapped in each state when ads are enabled.
 */
package app;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.OptionsMenu;

public final class GameCanvas extends Canvas {
	//game state
	int state =0;
	private MenuScreen menu;
	private Timer timer;
	
	private int score=0;
	/**
	 * paint picks an index with nextRandom(12) for balloons and nextRandom(5) for penguins, so
	 * neither array may be shorter than its argument or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] balloonXs = {120, 80, 140, 240, 0, 300, 25, 75, 105, 169, 80, 250};
	private int[] penguinXs = {0, 110, 200, 220, 280};
	private boolean penguinHit = false;
	private boolean balloonHit = false;
	private static Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_LARGE);
	
	/**
	 * Holds the last index drawn by nextRandom; paint reads this field instead of the return
	 * value.
	 */
	private int randIndex = 0;
	/**
	 * -1 means no button is chosen. A paint sets it to the highlighted button's index (0 for the
	 * upper button, 1 for the lower), and pointerReleased acts on it and then puts it back to -1.
	 */
	private int selectedOption = -1;
	/**
	 * A scratch reference reused by every loop over the Vectors; it carries nothing from one call
	 * to the next.
	 */
	private FallingItem item;
	private int penguinTimer = 0;
	private int penguinX;
	private int balloonX;
	private int balloonTimer = 0;
	private Vector penguins;
	private Vector balloons;
	/**
	 * -100 is the no-touch value: it lies left of every spawn column, the pause icon and the menu
	 * buttons, so no hit test or highlight matches it.
	 */
	private int pressX = -100;
	private int pressY = -100;
	/**
	 * A copy of the press point that only drawGameOverMenu reads. pointerPressed resets it to -100
	 * when the press lands on a penguin, so paints made while that finger is still down highlight
	 * no game-over button under it.
	 */
	private int dragStartX = -100;
	private int dragStartY = -100;
	
	//Constructor
	public GameCanvas(MenuScreen menu) {
		setFullScreenMode(true);
		this.menu = menu;
		penguins = new Vector();
		balloons = new Vector();
	}
	
	public final void showNotify() {
		// The Timer is created only when none exists, so repeated show calls don't stack tasks.
		// hideNotify cancels and drops it because a cancelled java.util.Timer cannot be scheduled
		// again.
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new RepaintTask(this), 0, 100);
		}
		// Replays the stored press; after hideNotify this is (-100, -100), which hits no falling
		// item.
		pointerPressed(pressX, pressY);
		MenuScreen.paused = false;
		if(OptionsMenu.isAdsEnabled()){
			menu.startTimer();
		}
	}
	
	public final void hideNotify() {
		pressX = -100;
		pressY = -100;
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		menu.midlet.sounds.soundPlayer.stopBalloonSound();
		menu.midlet.sounds.soundPlayer.stopGameOverSound();
		MenuScreen.paused = true;
		// The menu timer keeps running while the canvas is hidden only when OptionsMenu reports a
		// background refresh.
		if(!OptionsMenu.isRefreshingInBackground()){
			menu.stopTimer();
		}
	}
	
	
	private int nextRandom(int len) {
		// A new Random is made on each call; the result, 0 to len - 1, is also kept in randIndex.
		randIndex = new Random().nextInt(len);
		return randIndex;
	}
	
	// reset all variables
	public final void reset() {
		// With both spawn counters back at 0, the first paint after a reset spawns one penguin and
		// one balloon at once.
		state = 1;
		balloonHit = false;
		penguinHit = false;
		selectedOption = 0;
		penguinTimer = 0;
		penguinX = 0;
		balloonX = 0;
		balloonTimer = 0;
		score = 0;
		balloons.removeAllElements();
		penguins.removeAllElements();
	}
	
	protected final void paint(Graphics g) {
		// Drawing and game logic share this method: in state 1 each call advances the spawn
		// counters and resolves the hit flags, so the game's pace follows how often the canvas is
		// painted.
		g.drawImage(Assets.gameBackground, (StartMidlet.screenWidth/2), (StartMidlet.screenHeight/2), Graphics.HCENTER
				| Graphics.VCENTER);
		
		// playing
		if (state == 1) {
			// draw pause icon
			if (pressX > getWidth() - Assets.pauseUnselected.getWidth() - 15
					&& pressX < getWidth() && pressY > 50
					&& pressY < 50 + Assets.pauseSelected.getHeight())
				g.drawImage(Assets.pauseSelected, getWidth()
						- Assets.pauseUnselected.getWidth() - 15, 50,
						Graphics.TOP | Graphics.LEFT);
			else
				g.drawImage(Assets.pauseUnselected, getWidth()
						- Assets.pauseUnselected.getWidth() - 15, 50,
						Graphics.TOP | Graphics.LEFT);
			g.setFont(font);
			// draw score icon
			g.drawImage(Assets.scoreIcon, 15, 50, Graphics.TOP | Graphics.LEFT);
			// The colon and the score are drawn 20 and 30 px past the score icon's right edge.
			g.drawString(":", Assets.scoreIcon.getWidth() + 20, 55,
					Graphics.TOP | Graphics.LEFT);
			g.drawString(score + "", Assets.scoreIcon.getWidth() + 30, 55,
					Graphics.TOP | Graphics.LEFT);
			
			// spawn items at random x positions
			if (penguinTimer % 100 == 0) {
				nextRandom(5);
				penguinX = penguinXs[randIndex];
				// FallingItem sets its own y of 640 and keeps no image; the draw loops use
				// Assets.penguin and Assets.balloon directly.
				penguins.addElement(new FallingItem(Assets.penguin, penguinX,
						640));
				penguinTimer = 0;
			}
			penguinTimer += 5;
			if (balloonTimer % 30 == 0) {
				nextRandom(12);
				balloonX = balloonXs[randIndex];
				balloons.addElement(new FallingItem(Assets.balloon, balloonX,
						640));
				balloonTimer = 0;
			}
			balloonTimer += 4;
			
			drawBalloons(g);
			drawPenguins(g);
			
			// The flag alone decides the switch to state 3; the loop only bursts, sounds and
			// removes the penguins still under the press at this paint.
			if (penguinHit) {// a penguin hit ends the game
				for (int i = 0; i < penguins.size(); i++) {
					item = (FallingItem) penguins.elementAt(i);
					// The penguin box reaches 15 px below the image, the same as in
					// pointerPressed; the strict comparisons leave the edges out.
					if (pressX > item.getX()
							&& pressX < item.getX()
									+ Assets.penguin.getWidth()
							&& pressY > item.getY()
							&& pressY < item.getY()
									+ Assets.penguin.getHeight()+15) {
						g.drawImage(Assets.penguinBurst, item.getX(),
								item.getY(), Graphics.TOP | Graphics.LEFT);
					
						if(menu.soundOn){
							menu.midlet.sounds.soundPlayer.stopBalloonSound();
							menu.midlet.sounds.soundPlayer.playGameOverSound();
						}
						if(menu.vibrationOn){
							
							menu.midlet.display.vibrate(100);
						
						}
						penguins.removeElementAt(i);
					}
				}
				state = 3;
				
			} else if (balloonHit) {// a balloon hit scores
				// Each balloon under the press is burst, scores 1 and is removed. The flag is
				// cleared inside the loop, so a held press scores in one paint only, not on every
				// paint.
				for (int i = 0; i < balloons.size(); i++) {
					item = (FallingItem) balloons.elementAt(i);
					if (pressX > item.getX()
							&& pressX < item.getX()
									+ Assets.balloon.getWidth()
							&& pressY > item.getY()
							&& pressY < item.getY()
									+ Assets.balloon.getHeight()) {
						g.drawImage(Assets.balloonBurst, item.getX(),
								item.getY(), Graphics.TOP | Graphics.LEFT);
						score++;
						
					
					if(menu.soundOn){
						menu.midlet.sounds.soundPlayer.playBalloonSound();
					}
					if(menu.vibrationOn){
						
					menu.midlet.display.vibrate(100);
					}
					
					balloons.removeElementAt(i);
					
				}
					balloonHit = false;
			}
				
		}
			
			if (OptionsMenu.isAdsEnabled()) {
				// Banner heights are capped at 40 px and their widths are kept; in play the banner
				// area is given 0 and the canvas height.
				OptionsMenu.setBannerArea(getWidth(), getHeight(), 0, getHeight());
				// limit both overlays to a height of 40
				if (OptionsMenu.getTopBannerHeight() > 40)
					OptionsMenu.setTopBannerSize(OptionsMenu.getTopBannerWidth(), 40);
				if (OptionsMenu.getBottomBannerHeight() > 40)
					OptionsMenu.setBottomBannerSize(OptionsMenu.getBottomBannerWidth(), 40);
				
				if (OptionsMenu.hasTopBanner()) {
					OptionsMenu.drawTopBanner(g);
				}
				if (OptionsMenu.hasBottomBanner()) {
					OptionsMenu.drawBottomBanner(g);
				}
			}
		} else if (state == 2) {
			drawPauseMenu(g);
			if (OptionsMenu.isAdsEnabled()) {
				// On both menus the banner area values are height/4 - 65 and height/2 + 10, which
				// for a 640 px canvas gives 95 and 330.
				OptionsMenu.setBannerArea(getWidth(), getHeight(), getHeight() / 4 - 65,
						getHeight() / 2 + 10);
				if (OptionsMenu.getTopBannerHeight() > 40)
					OptionsMenu.setTopBannerSize(OptionsMenu.getTopBannerWidth(), 40);
				if (OptionsMenu.getBottomBannerHeight() > 40)
					OptionsMenu.setBottomBannerSize(OptionsMenu.getBottomBannerWidth(), 40);
				
				if (OptionsMenu.hasTopBanner()) {
					OptionsMenu.drawTopBanner(g);
				}
				if (OptionsMenu.hasBottomBanner()) {
					OptionsMenu.drawBottomBanner(g);
				}
			}
		}else if (state == 3) {
			drawGameOverMenu(g);
			if (OptionsMenu.isAdsEnabled()) {
				OptionsMenu.setBannerArea(getWidth(), getHeight(), getHeight() / 4 - 65,
						getHeight() / 2 + 10);
				if (OptionsMenu.getTopBannerHeight() > 40)
					OptionsMenu.setTopBannerSize(OptionsMenu.getTopBannerWidth(), 40);
				if (OptionsMenu.getBottomBannerHeight() > 40)
					OptionsMenu.setBottomBannerSize(OptionsMenu.getBottomBannerWidth(), 40);
				
				if (OptionsMenu.hasTopBanner()) {
					OptionsMenu.drawTopBanner(g);
				}
				if (OptionsMenu.hasBottomBanner()) {
					OptionsMenu.drawBottomBanner(g);
				}
			
			}
		}    
	}
	
	private void drawPauseMenu(Graphics g) {
		// Two buttons sit at x 50: the first at a quarter of the height, the next a button height
		// plus 15 lower. For a 640 px canvas with 60 px buttons they are at y 160 and 235, with
		// their labels at x 110, 8 px down.
		int yPos = getHeight() / 4;
		g.drawImage(Assets.menuBackground, StartMidlet.screenWidth/2, StartMidlet.screenHeight/2,
				Graphics.HCENTER | Graphics.VCENTER);
		for (int i = 0; i < 2; i++) {
			
			if (pressX > 50
					&& pressX < 50 + Assets.buttonSelected.getWidth()
					&& pressY > yPos
					&& pressY < yPos + Assets.buttonSelected.getHeight()) {
				g.drawImage(Assets.buttonSelected, 50, yPos,
						Graphics.TOP | Graphics.LEFT);
				g.drawImage(Assets.resumeButtons[i], 110, yPos + 8,
						Graphics.TOP | Graphics.LEFT);
				// Not cleared for an unhighlighted button, so a choice made during the press lasts
				// until pointerReleased consumes it.
				selectedOption = i;
			} else {
				g.drawImage(Assets.buttonUnselected, 50, yPos,
						Graphics.TOP | Graphics.LEFT);
				g.drawImage(Assets.resumeButtons[i], 110, yPos + 8,
						Graphics.TOP | Graphics.LEFT);
			}
			yPos += Assets.buttonSelected.getHeight() + 15;
		}
		
	}
	
	private void drawGameOverMenu(Graphics g) {
		// Unlike the pause menu, the choice is worked out afresh on every paint, from dragStartX/Y
		// instead of pressX/Y.
		selectedOption = -1;
		int yPos = getHeight() / 4;
		
		g.drawImage(Assets.menuBackground, StartMidlet.screenWidth/2, StartMidlet.screenHeight/2,
				Graphics.HCENTER | Graphics.VCENTER);
		for (int i = 0; i <2; i++) {
			if (dragStartX > 50
					&& dragStartX < 50 + Assets.buttonSelected.getWidth()
					&& dragStartY > yPos
					&& dragStartY < yPos + Assets.buttonSelected.getHeight()) {
				g.drawImage(Assets.buttonSelected, 50, yPos,
						Graphics.TOP | Graphics.LEFT);
				g.drawImage(Assets.gameOverButtons[i], 110, yPos + 8,
						Graphics.TOP | Graphics.LEFT);
				selectedOption = i;
			} else {
				g.drawImage(Assets.buttonUnselected, 50, yPos,
						Graphics.TOP | Graphics.LEFT);
				g.drawImage(Assets.gameOverButtons[i], 110, yPos + 8,
						Graphics.TOP | Graphics.LEFT);
			}
			yPos += Assets.buttonSelected.getHeight() + 15;
		}
	}
	
	private void drawPenguins(Graphics g) {
		for (int i = 0; i < penguins.size(); i++) {
			item = (FallingItem) penguins.elementAt(i);
			g.drawImage(Assets.penguin, item.getX(), item.getY(),
					Graphics.TOP | Graphics.LEFT);
		}
	}
	
	private void drawBalloons(Graphics g) {
		for (int i = 0; i < balloons.size(); i++) {
			item = (FallingItem) balloons.elementAt(i);
			g.drawImage(Assets.balloon, item.getX(), item.getY(),
					Graphics.TOP | Graphics.LEFT);
		}
	}
	
	// move all items one step
	public final void fallItems() {
		// Each call moves every item 6 px toward y 0; items stay in the Vectors until a hit or a
		// reset removes them.
		for (int i = 0; i < penguins.size(); i++) {
			item = (FallingItem) penguins.elementAt(i);
			item.fall();
		}
		for (int i = 0; i < balloons.size(); i++) {
			item = (FallingItem) balloons.elementAt(i);
			item.fall();
		}
	}
	
	protected final void pointerPressed(int x, int y) {
		// Only records the press and raises hit flags, and paint does the bursting and scoring. A
		// press can set both flags, and then paint takes the penguin path.
		pressX = x;
		dragStartX = x;
		pressY = y;
		dragStartY = y;
		
		if (state == 1) {
			for (int i = 0; i < penguins.size(); i++) {
				item = (FallingItem) penguins.elementAt(i);
				if (pressX > item.getX() && pressX < item.getX() + Assets.penguin.getWidth()
						&& pressY > item.getY() && pressY < item.getY() + Assets.penguin.getHeight()+15) {
					System.out.println("--------bubble burst--1--");
					penguinHit = true;
					dragStartX = -100;
					dragStartY = -100;
					break;
				}
			}
			for (int i = 0; i < balloons.size(); i++) {
				item = (FallingItem) balloons.elementAt(i);
				if (pressX > item.getX()
						&& pressX < item.getX() + Assets.balloon.getWidth()
						&& pressY > item.getY()
						&& pressY < item.getY()
								+ Assets.balloon.getHeight()) {
					balloonHit = true;
					break;
				}
			}
			// Banners follow a press-then-release rule: the press marks a banner, pointerDragged
			// clears the mark, and pointerReleased opens the banner only while the mark is still
			// set. The top box is centred and 48 px tall from y 2.
			if (OptionsMenu.isAdsEnabled()) {
				if (pressX > getWidth() / 2 - OptionsMenu.getTopBannerWidth() / 2
						&& pressX < getWidth() / 2 + OptionsMenu.getTopBannerWidth() / 2
						&& pressY > 2 && pressY < 2 + 48) {
					
						if (OptionsMenu.isAdsEnabled()
								&& OptionsMenu.hasTopBanner()) {
							OptionsMenu.setTopBannerPressed(true);
							
							OptionsMenu.setBottomBannerPressed(false);
						}
					
				} else if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
						&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
						&& pressY > getHeight() - OptionsMenu.getBottomBannerHeight() - 13
						&& pressY < getHeight() ) {
					
					// The bottom banner opens on the press itself, and its box starts 13 px above
					// the banner's height.
					if (OptionsMenu.isAdsEnabled()
							&& OptionsMenu.hasBottomBanner()) {
						OptionsMenu.setBottomBannerPressed(true);
						OptionsMenu.openBottomBanner();
						OptionsMenu.setBottomBannerPressed(false);
						OptionsMenu.setTopBannerPressed(false);
					}
				}
			}
		} else if (state == 2) {
			if (OptionsMenu.isAdsEnabled()) {
				// On the menus both boxes use the bottom banner's width; for a 640 px canvas the
				// top box spans y 95 to 160 and the bottom box y 274 to 340.
				if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
						&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
						&& pressY > getHeight() / 4 - 65
						&& pressY < getHeight() / 4) {
					
					
						if (OptionsMenu.isAdsEnabled()
								&& OptionsMenu.hasTopBanner()) {
							OptionsMenu.setTopBannerPressed(true);
							OptionsMenu.setBottomBannerPressed(false);
						}
					
				} else if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
						&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
						&& pressY > getHeight() / 2 - 46
						&& pressY < getHeight() / 2 + 20) {
					
						if (OptionsMenu.isAdsEnabled()
								&& OptionsMenu.hasBottomBanner()) {
							OptionsMenu.setBottomBannerPressed(true);
							OptionsMenu.setTopBannerPressed(false);
						}
					}
				}
			
		}
			else if (state == 3) {
				if(OptionsMenu.isAdsEnabled()){
				if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
						&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
						&& pressY > getHeight() / 4 - 65
						&& pressY < getHeight() / 4) {
					
					
						if (OptionsMenu.isAdsEnabled()
								&& OptionsMenu.hasTopBanner()) {
							OptionsMenu.setTopBannerPressed(true);
							OptionsMenu.setBottomBannerPressed(false);
						}
					
				}else if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
						&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
						&& pressY > getHeight() / 2 - 46
						&& pressY < getHeight() / 2 + 20) {
					
					
						if (OptionsMenu.isAdsEnabled()
								&& OptionsMenu.hasBottomBanner()) {
							OptionsMenu.setBottomBannerPressed(true);
							OptionsMenu.setTopBannerPressed(false);
						}
					}
				}	
		
	}
}
	
	protected final void pointerReleased(int x, int y) {
		// The release point replaces the press point before any test, so the pause and banner
		// boxes are checked where the finger lifts.
		pressX = x;
		dragStartX = x;
		pressY = y;
		dragStartY = y;
		
		if (state == 1) {
			if (pressX > getWidth() - Assets.pauseUnselected.getWidth() - 15
					&& pressX < getWidth() && pressY > 50
					&& pressY < 50 + Assets.pauseSelected.getHeight()) {
				// pause game
				selectedOption = -1;
				state = 2;
			}
			if (pressX > getWidth() / 2 - OptionsMenu.getTopBannerWidth() / 2
					&& pressX < getWidth() / 2 + OptionsMenu.getTopBannerWidth() / 2
					&& pressY > 2 && pressY < 2 + 48) {
				if (OptionsMenu.isAdsEnabled() && OptionsMenu.hasTopBanner() && OptionsMenu.isTopBannerPressed()) {
					OptionsMenu.openTopBanner();
					OptionsMenu.setTopBannerPressed(false);
					OptionsMenu.setBottomBannerPressed(false);
					repaint();
				}
			}
			if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
					&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
					&& pressY > getHeight() - OptionsMenu.getBottomBannerHeight()
					&& pressY < getHeight()) {
				if (OptionsMenu.isAdsEnabled() && OptionsMenu.hasBottomBanner() && OptionsMenu.isBottomBannerPressed()) {
					OptionsMenu.openBottomBanner();
					OptionsMenu.setBottomBannerPressed(false);
					OptionsMenu.setTopBannerPressed(false);
					repaint();
				}
			}
		} else
			if(state==2) {
			// selectedOption was set by a paint during the press: 0 resumes play, and 1 clears
			// dialogMenu's buttons and shows the MenuScreen set to screen 0.
			if (selectedOption >= 0) {
				if (selectedOption == 0) {
					
					state = 1;
				} else if (selectedOption == 1) {
					menu.midlet.dialogMenu.clearButtons();
					menu.setScreen(0);
					menu.midlet.show(menu);
				}
				selectedOption = -1;
			}
			if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
					&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
					&& pressY > getHeight() / 4 - 65
					&& pressY < getHeight() / 4) {
				
					if (OptionsMenu.isAdsEnabled()
							&& OptionsMenu.hasTopBanner() && OptionsMenu.isTopBannerPressed()) {
						OptionsMenu.openTopBanner();
						OptionsMenu.setTopBannerPressed(false);
						OptionsMenu.setBottomBannerPressed(false);
						repaint();
					}
				}
			
			if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
					&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
					&& pressY > getHeight() / 2 - 46
					&& pressY < getHeight() / 2 + 20) {
				
					if (OptionsMenu.isAdsEnabled()
							&& OptionsMenu.hasBottomBanner()
							&& OptionsMenu.isBottomBannerPressed()){
						OptionsMenu.openBottomBanner();
						OptionsMenu.setBottomBannerPressed(false);
						OptionsMenu.setTopBannerPressed(false);
						repaint();
					}
				}
			} 
			
		 // A plain if rather than else-if, but the state 2 branch can only set state 1 or keep
		 // state 2, so at most one of these blocks acts per release.
		 if (state == 3) {
			if (selectedOption >= 0) {
				if (selectedOption == 0) {
					// Option 0 refreshes the ads when they are enabled, then reset() starts a new
					// game; reset already sets state 1.
					if(OptionsMenu.isAdsEnabled()){
					OptionsMenu.refresh(this);
					}
					reset();
					state = 1;
					
				} else if (selectedOption == 1) {
					
					menu.midlet.dialogMenu.clearButtons();
					menu.setScreen(0);
					menu.midlet.show(menu);
				}
				selectedOption = -1;
			}
			if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
					&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
					&& pressY > getHeight() / 4 - 65
					&& pressY < getHeight() / 4) {
				
					if (OptionsMenu.isAdsEnabled()
							&& OptionsMenu.hasTopBanner() && OptionsMenu.isTopBannerPressed()) {
						OptionsMenu.openTopBanner();
						OptionsMenu.setTopBannerPressed(false);
						OptionsMenu.setBottomBannerPressed(false);
						repaint();
					}
				}
			if (pressX > getWidth() / 2 - OptionsMenu.getBottomBannerWidth() / 2
					&& pressX < getWidth() / 2 + OptionsMenu.getBottomBannerWidth() / 2
					&& pressY > getHeight() / 2 - 46
					&& pressY < getHeight() / 2 + 20) {
				
					if (OptionsMenu.isAdsEnabled()
							&& OptionsMenu.hasBottomBanner()
							&& OptionsMenu.isBottomBannerPressed()){
						OptionsMenu.openBottomBanner();
						OptionsMenu.setBottomBannerPressed(false);
						OptionsMenu.setTopBannerPressed(false);
						repaint();
					}
				}
			}
		
			
			// Paint now, so a tap that no paint has seen yet still hits, then return to "no touch"
			// so the next paint neither highlights nor hits anything.
			repaint();
			serviceRepaints();
			pressX = -100;
			pressY = -100;
			penguinHit = false;
			balloonHit = false;
			dragStartX = -100;
			dragStartY = -100;
			selectedOption = -1;
		}
	protected final void pointerDragged(int x, int y) {
		// Any drag cancels a pending banner press, so pointerReleased will not open that banner.
		if (OptionsMenu.isAdsEnabled()) {
			if (OptionsMenu.isTopBannerPressed())
				OptionsMenu.setTopBannerPressed(false);
			if (OptionsMenu.isBottomBannerPressed())
				OptionsMenu.setBottomBannerPressed(false);
		}
	}
	
	public final void redraw() {
		repaint();
	}
	
}
