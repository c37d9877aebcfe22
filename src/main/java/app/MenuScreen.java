/*
 * Runs a full-screen menu canvas with four screens: main menu, options, play and help. setScreen
 * fills parallel button arrays for the chosen screen and adds each button to the midlet's shared
 * dialog menu. paint draws the current screen, those buttons and any ad banners. The pointer
 * handlers split each touch between the dialog menu, the exit and back buttons and the banners,
 * and a release ends in handleAction, which acts on the selected label. showNotify starts a
 * one-second timer carrying an AnimationTask for this screen, and animate counts its calls to
 * refresh banners at OptionsMenu's interval.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.OptionsMenu;

public final class MenuScreen extends Canvas
{ 
 /**
  * Each screen's buttons are added to, drawn by and hit-tested by midlet.dialogMenu, so this
  * screen and the dialog menu must stay in step through clearButtons and setScreen.
  */
 StartMidlet midlet;
 /*------------------VARIABLE DECLARATION------------------------------*/
  
  //Canvas
  private GameCanvas gameCanvas;
  
  //Dimentions
  private int width=0;
  /**
   * Copied from SplashScreen's static fields in the constructor, so a MenuScreen built before any
   * SplashScreen gets 0 for both.
   */
  private int height=0;
  
  //Media
  public boolean  soundOn=true;
  /**
   * Both start on and are flipped only by the option buttons in handleAction.
   */
  public boolean vibrationOn=true;
  
  //Screen
  private String currentScreen;
  /**
   * currentScreen is only ever assigned an element of this array, so the == tests against these
   * elements match by reference; the index passed to setScreen picks the entry.
   */
  private String screenNames[]={"menu_Screen","option_Screen","play_Screen","Help"};
  
  //Button Selection
  private String buttonLabels[];
  /**
   * The arrays below run parallel, indexed by button position from 0 to buttonCount-1, and
   * setScreen reallocates them on each call.
   */
  private int buttonCount;
  private int buttonIds[];
  private int buttonX[];
  
  private int buttonY[];
  
  private Image buttonFocusImages[];
  private Image buttonImages[];
  private Image iconImages[];

  
  //Time Management
  public static boolean paused=false;
  /**
   * -100 marks "no pointer"; it lies left of the exit and back button boxes, whose left edge is x
   * = 10.
   */
  private static int lastPointerX = -100;
  private static int lastPointerY = -100;
  
  /**
   * The press point drives only the main menu's exit highlight; the options and help handlers
   * reset it to -100.
   */
  private static int pressX = -100;
  private static int pressY = -100;
  
  

/**
 * Null while stopped; startTimer and stopTimer use that null as their guard.
 */
private Timer timer;
  
  /*--------------------------CONSTRUCTOR WITH PARAMETER RUNTIME INFO--------------------*/
  public MenuScreen(StartMidlet midlet)
  {
    this.midlet = midlet;
    this.setFullScreenMode(true);//setting full screen mode
    // With SplashScreen's fixed size this gives 360 by 640.
    width=SplashScreen.width;
    height=SplashScreen.height;
    // One GameCanvas is built here and reused each time the play screen is painted, through reset.
    gameCanvas=new GameCanvas(this);
  }
 
  /*
    ----------SCREEN HANDLING METHOD------------
   */
  /*---------ACCEPT A INTEGER TO SHOW CORRENSPONDING SCREEN--------------*/
   public final void setScreen(int screen)
  {
    // screen must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException before any
    // state changes.
    currentScreen = screenNames[screen];
    if(currentScreen==screenNames[0])
    {
    	buttonCount =4;  //play,free app,help,option
    }
    else if(currentScreen.equals(screenNames[1]))
    {
    	// The Remove Ads row exists only while ads are enabled, so the options screen has 5 rows
    	// with ads and 4 without.
    	if(OptionsMenu.isAdsEnabled())
  	 buttonCount =5;//soundon,ON,remove ad ,about,main menu
    	else 
    		 buttonCount =4;//soundon,ON,about,main menu
    	
    }
    else if(currentScreen==screenNames[2])
    {
    	  
    }
    else if(currentScreen==screenNames[3])
    {
     
    }
    
    
    // The arrays are sized from the count just chosen; the same loop below reads them all when
    // adding buttons.
    buttonLabels = new String[buttonCount];
    buttonIds = new int[buttonCount];
    buttonX = new int[buttonCount];
    buttonY = new int[buttonCount];
    buttonImages = new Image[buttonCount];
    buttonFocusImages = new Image[buttonCount];
    iconImages = new Image[buttonCount];

    
    //Setting id
    for(int i=0;i<buttonCount;i++)
    {
      // A button's id is its position, so id 1 on the main menu is Play.
      buttonIds[i] = i;
    }
    
    if(currentScreen==screenNames[0])
    {
      //Coordinate Setting
    	buttonImages[0]=midlet.menuImages.freeAppsButton;
    	buttonImages[1]=midlet.menuImages.playButton;
    	buttonImages[2]=midlet.menuImages.helpButton;
    	buttonImages[3]=midlet.menuImages.optionsButton;
    	
    	 
    	// Each focus image lines up by index with the plain image above it.
    	buttonFocusImages[0]=midlet.menuImages.freeAppsButtonSelected;
      	buttonFocusImages[1]=midlet.menuImages.playButtonSelected;
      	buttonFocusImages[2]=midlet.menuImages.helpButtonSelected;
      	 buttonFocusImages[3]=midlet.menuImages.optionsButtonSelected;
	    for(int i = 0; i<buttonCount; i++)
	    {
	    	iconImages[i]=null;
	    }
	    // The label order matches the image order above: Free Apps 0, Play 1, Help 2, Options 3.
	    buttonLabels[0] = "Free Apps";
	    buttonLabels[1] = "Play";
	    buttonLabels[2] = "Help";
	    buttonLabels[3] = "Options";
	    // Main-menu positions are fixed pixels and are not scaled from width and height.
	    buttonX[0]=288;
	    buttonY[0]=423;
	    
	    buttonX[1]=280;
	    buttonY[1]=290;
	    
	    buttonX[2]=310;
	    buttonY[2]=520;
	    
	    buttonX[3]=155;
	    buttonY[3]=398;
	 }
    //options
else if(currentScreen==screenNames[1])
{
	if(OptionsMenu.isAdsEnabled()){
	 //Coordinate Setting
	 for(int i = 0; i<buttonCount; i++)
	    {
	      // Every options row uses the same pair of button images, so rows differ only by icon and
	      // label.
	      buttonImages[i] = Assets.buttonSelected;
	      buttonFocusImages[i] = Assets.buttonUnselected;
	    }
	 //Coordinate Setting
	    if(soundOn)
	    {
	    	// The label names the action the button performs, not the current state. With sound
	    	// on, the row reads "Sound Off"; pressing it makes handleAction set soundOn false and
	    	// rebuild the screen, which then shows "Sound On".
	    	iconImages[0] = Assets.soundOff;
	    	buttonLabels[0] ="Sound Off";
	    }
	    else 
	    {
	    	iconImages[0] = Assets.soundOn;
	    	buttonLabels[0] ="Sound On";
	    }
	    
	    // Vibration follows the same pattern as sound.
	    if(vibrationOn)
	    {
	    	iconImages[1] = Assets.vibrationOff;
	    	buttonLabels[1] ="Viberation Off";
	    }
	    else 
	    {
	    	iconImages[1] = Assets.vibrationOn;
	    	buttonLabels[1] ="Viberation On";
	    }
	    
	    		// The three rows below the toggles have fixed icons and labels.
	    		iconImages[2] = Assets.removeAdsButton;	
	    		iconImages[3] =Assets.aboutButton ;
	    		iconImages[4] =Assets.mainMenuButton ;
	    	buttonLabels[2] = "Remove Ads";
	    	buttonLabels[3] = "About";	
	    	buttonLabels[4] = "Main Menu";
	    
	
	  
	    // All rows share one x, e.g. 180 at width 360.
	    buttonX[0]=buttonX[1]=buttonX[2]=buttonX[3]=buttonX[4]=(width/2);

	    // Rows sit 9/8 of a button height apart, centred on the screen's middle. The multiply runs
	    // before the divide, so a 64-pixel button on a 640-pixel screen gives y values of 176,
	    // 248, 320, 392 and 464.
	    buttonY[0] = ((height/2) - (9*buttonImages[0].getHeight()/4));
	    buttonY[1] = ((height/2) - (9*buttonImages[0].getHeight()/8));
    
	    buttonY[2] = ((height/2) );
	    buttonY[3] = ((height/2) + (9*buttonImages[0].getHeight()/8));
	    buttonY[4] = ((height/2) + (9*buttonImages[0].getHeight()/4));
	}
else
{
	//Coordinate Setting
	 for(int i = 0; i<buttonCount; i++)
	    {
	      // The no-ads branch repeats the same images and toggle rows with one row fewer.
	      buttonImages[i] = Assets.buttonSelected;
	      buttonFocusImages[i] = Assets.buttonUnselected;
	    }
	 //Coordinate Setting
	    if(soundOn)
	    {
	    	iconImages[0] = Assets.soundOff;
	    	buttonLabels[0] ="Sound Off";
	    }
	    else 
	    {
	    	iconImages[0] = Assets.soundOn;
	    	buttonLabels[0] ="Sound On";
	    }
	    
	    if(vibrationOn)
	    {
	    	iconImages[1] = Assets.vibrationOff;
	    	buttonLabels[1] ="Viberation Off";
	    }
	    else 
	    {
	    	iconImages[1] = Assets.vibrationOn;
	    	buttonLabels[1] ="Viberation On";
	    }
	    
	    		// Without Remove Ads, About and Main Menu move up to rows 2 and 3.
	    		iconImages[2] =Assets.aboutButton ;
	    		iconImages[3] =Assets.mainMenuButton ;
	    	buttonLabels[2] = "About";	
	    	buttonLabels[3] = "Main Menu";
	    
	
	  
	    buttonX[0]=buttonX[1]=buttonX[2]=buttonX[3]=(width/2);

	    // Rows sit 10/8 of a button height apart with the middle gap straddling the centre; a
	    // 64-pixel button on a 640-pixel screen gives 200, 280, 360 and 440.
	    buttonY[0] = ((height/2) - (15*buttonImages[0].getHeight()/8));
	    buttonY[1] = ((height/2) - (5*buttonImages[0].getHeight()/8));
   
	    buttonY[2] = ((height/2) + (5*buttonImages[0].getHeight()/8));
	    
	    buttonY[3] = ((height/2) + (15*buttonImages[0].getHeight()/8));
	    
	  
}
    
}
    
    
	    //Initializing DailogMenu
	    for(int k = 0; k<buttonCount; k++)
	    {
	      // This only appends to the dialog menu, so each shown caller that switches from a screen
	      // with buttons calls clearButtons before setScreen.
	      midlet.dialogMenu.addButton(buttonLabels[k], buttonIds[k],buttonImages[k],buttonFocusImages[k], iconImages[k],buttonX[k], buttonY[k]);
	    }
	 // Layout runs once, after every button of the screen has been added.
	 midlet.dialogMenu.layoutButtons();
  }
  
  
  /*    ----------------------------PAINT METHOD FOR ALL THE SCREEN--------------------------------*/
  /*--------ACCEPT A GRAPHICS OBJECT DURING PAINTING--------------*/

  protected final void paint(Graphics graphics)
  {
    //Rendering Background
    graphics.setColor(255,255,255);
    // The white fill runs for every screen; if setScreen has never run, currentScreen is null,
    // matches no branch, and only this fill is drawn.
    graphics.fillRect(0, 0, width, height);
    
    //Rendering Main Menu
    if(currentScreen==screenNames[0])
    {
      // The splash image is centred and the four button backdrops sit at fixed pixels beneath the
      // dialog menu's buttons.
      graphics.drawImage(Assets.splash,width/2,height/2,Graphics.VCENTER | Graphics.HCENTER);
      graphics.drawImage(Assets.playBackground, 205,206,Graphics.TOP | Graphics.LEFT);
      graphics.drawImage(Assets.freeAppsBackground, 235,360,Graphics.TOP | Graphics.LEFT);
      graphics.drawImage(Assets.helpBackground, 255,459,Graphics.TOP | Graphics.LEFT);
      graphics.drawImage(Assets.optionsBackground, 85,322,Graphics.TOP | Graphics.LEFT);
      
      //EXIT
      
      if(pressX > 10 && pressX < 10 + Assets.exitSelected.getWidth() && pressY > 50 && pressY < 50 + Assets.exitSelected.getHeight())
      {
    	  // The selected exit image shows only while the press point lies strictly inside its box
    	  // at (10, 50), which lasts from press to release.
    	  graphics.drawImage(Assets.exitSelected,10,50,Graphics.TOP | Graphics.LEFT);
      }
      else
      {
    	  graphics.drawImage(Assets.exitUnselected,10,50,Graphics.TOP | Graphics.LEFT);
      }
      
      // The buttons are rendered after the backgrounds so they draw on top.
      midlet.dialogMenu.render(graphics);
      
      //Rendering Menubar
      if(OptionsMenu.isAdsEnabled())
  	{
  		// The main menu and help screens pass 0 and getHeight()-3 as the banner positions; the
  		// options screen passes different ones.
  		OptionsMenu.setBannerArea(this.getWidth(),getHeight(),0,getHeight()-3);
  		
  		// Banner heights are capped at 40 with their widths kept, before drawing.
  		if(OptionsMenu.getTopBannerHeight()>40)
  			OptionsMenu.setTopBannerSize(OptionsMenu.getTopBannerWidth(),40);
  		if(OptionsMenu.getBottomBannerHeight()>40)
  			OptionsMenu.setBottomBannerSize(OptionsMenu.getBottomBannerWidth(),40);
  		
  		if(OptionsMenu.hasTopBanner())
  			OptionsMenu.drawTopBanner(graphics);
  		if(OptionsMenu.hasBottomBanner())
  			OptionsMenu.drawBottomBanner(graphics);
  	}
   }
   
    //Rendering Options Screen
    else if(currentScreen==screenNames[1])
    {
    // The options backdrop is centred, and the rows from setScreen(1) are drawn over it.
    graphics.drawImage(Assets.menuBackground,width/2,height/2,Graphics.VCENTER | Graphics.HCENTER);
      
      //Rendering Buttons
      midlet.dialogMenu.render(graphics);
      
      if(OptionsMenu.isAdsEnabled())
  	{
  		// On a 640-pixel screen the banner positions are 130 and 520. Heights above 40 are cut to
  		// 35, while a height from 36 to 40 is left as it is.
  		OptionsMenu.setBannerArea(this.getWidth(),getHeight(),getHeight()/4-30,getHeight()-120);
  		
  		if(OptionsMenu.getTopBannerHeight()>40)
  			OptionsMenu.setTopBannerSize(OptionsMenu.getTopBannerWidth(),35);
  		if(OptionsMenu.getBottomBannerHeight()>40)
  			OptionsMenu.setBottomBannerSize(OptionsMenu.getBottomBannerWidth(),35);
  		
  		if(OptionsMenu.hasTopBanner())
  			OptionsMenu.drawTopBanner(graphics);
  		if(OptionsMenu.hasBottomBanner())
  			OptionsMenu.drawBottomBanner(graphics);
  	}
    }
    else if(currentScreen==screenNames[2])
    {
    
    // The play screen is reached when handleAction sets currentScreen; painting it resets the game
    // canvas and hands the display to it.
    graphics.drawImage(Assets.gameBackground,width/2,height/2,Graphics.VCENTER | Graphics.HCENTER);
    
    // The state is set and reset is called before the canvas is shown, so each entry starts the
    // game from state 1.
    gameCanvas.state=1;
    gameCanvas.reset();
	
    if(OptionsMenu.isAdsEnabled())
  	{
  		
  		// With ads enabled, OptionsMenu shows the game canvas; otherwise the midlet shows it
  		// directly.
  		OptionsMenu.showGame(gameCanvas);
  		
  		
  	}
    else
    midlet.show(gameCanvas);
 }
    
    //Rendering Help Screen
    else if(currentScreen==screenNames[3])
    {
    	// The tutorial image is drawn centred over the splash image.
    	graphics.drawImage(Assets.splash,width/2,height/2,Graphics.VCENTER | Graphics.HCENTER);
      graphics.drawImage(Assets.tutorialImage, width/2,height/2, Graphics.VCENTER|Graphics.HCENTER);
      
      
      // The back button highlights from lastPointer, which holds the press point until release
      // resets it.
      if(lastPointerX > 10 && lastPointerX < 10 + Assets.backButtonPressed.getWidth() && lastPointerY > 555 && lastPointerY < 555 + Assets.backButtonPressed.getHeight())
      {
    	  graphics.drawImage(Assets.backButtonPressed,10,555,Graphics.TOP | Graphics.LEFT);
      }
      else
      {
    	  graphics.drawImage(Assets.backButton,10,555,Graphics.TOP | Graphics.LEFT);
      }
      
      if(OptionsMenu.isAdsEnabled())
    	{
    		// The help banners use the same positions as the main menu but the options screen's
    		// 35-pixel cap.
    		OptionsMenu.setBannerArea(this.getWidth(),getHeight(),0,getHeight()-3);
    		
    		if(OptionsMenu.getTopBannerHeight()>40)
    			OptionsMenu.setTopBannerSize(OptionsMenu.getTopBannerWidth(),35);
    		if(OptionsMenu.getBottomBannerHeight()>40)
    			OptionsMenu.setBottomBannerSize(OptionsMenu.getBottomBannerWidth(),35);
    		
    		if(OptionsMenu.hasTopBanner())
    			OptionsMenu.drawTopBanner(graphics);
    		if(OptionsMenu.hasBottomBanner())
    			OptionsMenu.drawBottomBanner(graphics);
    	}
    }
  }
  
  /*---------------------------HANDLING THE USER INPUT FOR THE CORRESPONDING SCREEN----------------------*/
  
  /*----------------------THE POINTER IS PRESSED AT THE DEVICE -----------------*/
  public final void pointerPressed(int x,int y)
  {
    
    // Both pointer pairs record the press, and the screen branches below decide which pair keeps
    // it.
    lastPointerX = x;
    pressX = x;
    lastPointerY = y;
    pressY = y;
    
    if(currentScreen==screenNames[1])
    {
    	// The options screen keeps no press point, since only the main menu's exit uses it.
    	pressX = -100;
    	pressY = -100;
    	midlet.dialogMenu.pointerPressed(x,y);
    
    	if(OptionsMenu.isAdsEnabled())
    	{
    		// The top banner's press zone is centred horizontally and spans y from height/4-30 to
    		// height/4+35, i.e. 130 to 195 on a 640-pixel screen. The bottom zone spans 465 to
    		// 525.
    		if(lastPointerX>(getWidth()/2)-OptionsMenu.getTopBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getTopBannerWidth()/2) && lastPointerY>(getHeight()/4)-30 && lastPointerY<(getHeight()/4)+(35))
    		{
    			if(OptionsMenu.isAdsEnabled())
    				if(OptionsMenu.hasTopBanner())
    				{
    					// A press arms one banner and disarms the other; only an armed banner
    					// opens on release.
    					OptionsMenu.setTopBannerPressed(true);
    					OptionsMenu.setBottomBannerPressed(false);
    				}
    		}
    		else if(lastPointerX>(getWidth()/2)-OptionsMenu.getBottomBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getBottomBannerWidth()/2) && lastPointerY>(getHeight()-175) && lastPointerY<(getHeight()-115) && 
    					OptionsMenu.isAdsEnabled())
    				if(OptionsMenu.hasBottomBanner())
    				{
    					OptionsMenu.setBottomBannerPressed(true);
    					OptionsMenu.setTopBannerPressed(false);
    				}
    	}
    }
    
    if(currentScreen==screenNames[0])
    {
      // The main menu forwards the press to the dialog menu and checks a top band from y 2 to 50
      // and a bottom band as tall as the bottom banner.
      midlet.dialogMenu.pointerPressed(x, y);
    
      if(OptionsMenu.isAdsEnabled())
      {
    	  if(lastPointerX>(getWidth()/2)-OptionsMenu.getTopBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getTopBannerWidth()/2) && lastPointerY>(2) && lastPointerY<(50))
    	  {
    		  if(OptionsMenu.isAdsEnabled())
    	  			if(OptionsMenu.hasTopBanner())
    	  			{
    	  				OptionsMenu.setTopBannerPressed(true);
    	  				OptionsMenu.setBottomBannerPressed(false);
    	  			}
    	  }
    	  else if(lastPointerX>(getWidth()/2)-OptionsMenu.getBottomBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getBottomBannerWidth()/2) && lastPointerY>(getHeight()-OptionsMenu.getBottomBannerHeight()) && lastPointerY<(getHeight()) && 
    				OptionsMenu.isAdsEnabled())
    				if(OptionsMenu.hasBottomBanner())
    				{
    					OptionsMenu.setBottomBannerPressed(true);
    					OptionsMenu.setTopBannerPressed(false);
      }
      }
    }
    
    // The help screen has no dialog-menu buttons, so only its banners are tested; the bottom band
    // reaches 10 pixels above the bottom banner's height.
    if(currentScreen==screenNames[3])
    {
    	
    	if(OptionsMenu.isAdsEnabled())
      {
    	  if(lastPointerX>(getWidth()/2)-OptionsMenu.getTopBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getTopBannerWidth()/2) && lastPointerY>(2) && lastPointerY<(2+ OptionsMenu.getTopBannerHeight()))
    	  {
    		  if(OptionsMenu.isAdsEnabled())
    	  			if(OptionsMenu.hasTopBanner())
    	  			{
    	  				OptionsMenu.setTopBannerPressed(true);
    	  				OptionsMenu.setBottomBannerPressed(false);
    	  			}
    	  }
    	  else if(lastPointerX>(getWidth()/2)-OptionsMenu.getBottomBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getBottomBannerWidth()/2) && lastPointerY>(getHeight()-OptionsMenu.getBottomBannerHeight()-10) && lastPointerY<(getHeight()) && 
    				OptionsMenu.isAdsEnabled())
    				if(OptionsMenu.hasBottomBanner())
    				{
    					OptionsMenu.setBottomBannerPressed(true);
    					OptionsMenu.setTopBannerPressed(false);
      }
      }
    }
    
    // The repaint shows the press highlights at once.
    this.repaint();
  }
  
  
  /*----------------------THE POINTER IS PRESSED DRAGED AT THE DEVICE--------------------------------*/
  public final void pointerDragged(int x, int y)
  {
    
	    // Only the two screens with dialog-menu buttons forward drags.
	    if(currentScreen == screenNames[0] ||  currentScreen == screenNames[1])
	    {
	      midlet.dialogMenu.pointerDragged();
	    }
	    // A drag disarms a pressed banner, so the release does not open it.
	    OptionsMenu.setTopBannerPressed(false);
	    OptionsMenu.setBottomBannerPressed(false);
    this.repaint();
  }


  /*---------------------THE POINTER IS RELEASED AT THE DEVICE-----------------------*/
  public final void pointerReleased(int x, int y)
  {
  
	  // The release point overwrites the stored press point, so every test below uses where the
	  // finger lifted.
	  lastPointerX = x;
	    pressX = x;
	    lastPointerY = y;
	    pressY = y;
	  
	    // These checks are separate ifs, not an else-if chain: if handleAction or the back button
	    // switches to the main menu here, the main-menu block below also runs on this same
	    // release.
	    if(currentScreen==screenNames[1])
	    {
	    	pressX = -100;
	    	pressY = -100;
	    	System.out.println("----------screen 1-----------& 2---");
	    	// handleAction reads the dialog menu's selection before releasePointer is called on
	    	// it.
	    	handleAction();
	    	midlet.dialogMenu.releasePointer();
	    	// A banner opens only if the release lands in the same zone the press armed; a drag in
	    	// between disarms it.
	    	if(lastPointerX>(getWidth()/2)-OptionsMenu.getTopBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getTopBannerWidth()/2) && lastPointerY>(getHeight()/4)-30 && lastPointerY<(getHeight()/4)+(35))
	    	{
	    		if(OptionsMenu.isAdsEnabled())
	    			if(OptionsMenu.hasTopBanner())
	    				if(OptionsMenu.isTopBannerPressed())
	    				{
	    					OptionsMenu.openTopBanner();
	    					OptionsMenu.setTopBannerPressed(false);
	    					OptionsMenu.setBottomBannerPressed(false);
	    					this.repaint();
	    				}
	    	}
	    	 if(lastPointerX>(getWidth()/2)-OptionsMenu.getBottomBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getBottomBannerWidth()/2) && lastPointerY>(getHeight()-175) && lastPointerY<(getHeight()-115) && 
	    			OptionsMenu.isAdsEnabled())
	    			if(OptionsMenu.hasBottomBanner())
	    				if(OptionsMenu.isBottomBannerPressed())
	    				{
	    					OptionsMenu.openBottomBanner();
	    					OptionsMenu.setBottomBannerPressed(false);
	    					OptionsMenu.setTopBannerPressed(false);
	    					this.repaint();
	    				}
	    }
	    
	    if(currentScreen==screenNames[3])
	    {
	    	pressX = -100;
	    	pressY = -100;
	    	
	    	// The release box for the back button is 7 pixels taller than the drawn image.
	    	if(lastPointerX > 10 && lastPointerX < 10 + Assets.backButtonPressed.getWidth() && lastPointerY > 555 && lastPointerY < 555 + Assets.backButtonPressed.getHeight()+7)
	    	{
	    	  // The clearButtons call drops any buttons still held from the main menu before they
	    	  // are added again.
	    	  midlet.dialogMenu.clearButtons();
	    	  setScreen(0);
	    	}
	    	
	    	if(lastPointerX>(getWidth()/2)-OptionsMenu.getTopBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getTopBannerWidth()/2) && lastPointerY>(2) && lastPointerY<(2+ OptionsMenu.getTopBannerHeight()))
	    	{
	    		if(OptionsMenu.isAdsEnabled())
	    			if(OptionsMenu.hasTopBanner())
	    				if(OptionsMenu.isTopBannerPressed())
	    				{
	    					OptionsMenu.openTopBanner();
	    					OptionsMenu.setTopBannerPressed(false);
	    					OptionsMenu.setBottomBannerPressed(false);
	    					this.repaint();
	    				}
	    	}
	    	 if(lastPointerX>(getWidth()/2)-OptionsMenu.getBottomBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getBottomBannerWidth()/2) && lastPointerY>(getHeight()-OptionsMenu.getBottomBannerHeight()-10) && lastPointerY<(getHeight()) && 
	    			OptionsMenu.isAdsEnabled())
	    			if(OptionsMenu.hasBottomBanner())
	    				if(OptionsMenu.isBottomBannerPressed())
	    				{
	    					OptionsMenu.openBottomBanner();
	    					OptionsMenu.setBottomBannerPressed(false);
	    					OptionsMenu.setTopBannerPressed(false);
	    					this.repaint();
	    				}
	    }
	    
	    if(currentScreen == screenNames[0])
	    {
	      	handleAction();
	    	midlet.dialogMenu.releasePointer();
	    	
	    	// pressX and pressY now hold the release point, so the exit fires when the finger
	    	// lifts inside the exit box.
	    	if(pressX > 10 && pressX < 10 + Assets.exitSelected.getWidth() && pressY > 50 && pressY < 50 + Assets.exitSelected.getHeight())
	    	{
	    		if(OptionsMenu.isAdsEnabled())
	    		{
	    			// With ads enabled, the exit screen goes through OptionsMenu; otherwise the
	    			// midlet shows it directly.
	    			OptionsMenu.showExitScreen(OptionsMenu.getExitScreen());
	    		}
	    		else
	    			midlet.show(OptionsMenu.getExitScreen());
	    	}
	    	
	    	if(lastPointerX>(getWidth()/2)-OptionsMenu.getTopBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getTopBannerWidth()/2) && lastPointerY>(2) && lastPointerY<(50)  && 
	    			OptionsMenu.isAdsEnabled())
	    			if(OptionsMenu.hasTopBanner())
	    				if(OptionsMenu.isTopBannerPressed())
	    				{
	    					OptionsMenu.openTopBanner();
	    					OptionsMenu.setTopBannerPressed(false);
	    					OptionsMenu.setBottomBannerPressed(false);
	    					this.repaint();
	    				}
	    	
	    	 if(lastPointerX>(getWidth()/2)-OptionsMenu.getBottomBannerWidth()/2 && lastPointerX<(getWidth()/2)+(OptionsMenu.getBottomBannerWidth()/2) && lastPointerY>(getHeight()-OptionsMenu.getBottomBannerHeight()) && lastPointerY<(getHeight()) && 
	    			OptionsMenu.isAdsEnabled())
	    			if(OptionsMenu.hasBottomBanner())
	    				if(OptionsMenu.isBottomBannerPressed())
	    				{
	    					OptionsMenu.openBottomBanner();
	    					OptionsMenu.setBottomBannerPressed(false);
	    					OptionsMenu.setTopBannerPressed(false);
	    					this.repaint();
	    				}
	    }
    // All four points return to -100 after the repaint request, so no highlight outlives the
    // touch.
    this.repaint(); 
    pressX = -100;
    pressY = -100;
    lastPointerX = -100;
    lastPointerY = -100;
   }
  /*----------------------HANDLE THE USER INTERACTION WITH MENU SCREEN------------------*/
  /*---------------------BASED ON THE BUTTON NAME RECEIVED FROM THE DIALOG MENU-----------------*/
  private void handleAction()
  {
    //Handling Screen Mode
    // A null label matches no branch, so a release away from every button does nothing here.
    String label = midlet.dialogMenu.getSelectedLabel();
    // Labels are compared by reference. They match only when getSelectedLabel returns the very
    // strings given to addButton, which here are literals, and Java interns literals, so equal
    // literals share one object.
    if(label == "About")
    {
      midlet.showAbout();
    }
    else if(label == "Free Apps")
    {
      OptionsMenu.openFreeApps();
    }
    else if(label == "Exit")
    {
     midlet.destroyApp(true);
    }
    else if(label == "Remove Ads")
    {
     OptionsMenu.openRemoveAds();
    }
    else if(label == "Play")
    {
      // Only the screen name changes; the next paint launches the game, and the dialog menu keeps
      // the main-menu buttons.
      currentScreen=screenNames[2];
    }
    else if(label == "Help")
    {
      // The help screen neither draws nor forwards to the dialog menu, so its buttons sit unused
      // until the back button clears them.
      currentScreen=screenNames[3];
      System.out.println("Help IS SELECTED");
    }
    else if(label == "Options")
    {
      // Moving between menu and options clears the old buttons before setScreen adds the new ones.
      midlet.dialogMenu.clearButtons();
      this.setScreen(1);
    }
    else if(label == "Main Menu")
    {
      midlet.dialogMenu.clearButtons();
      this.setScreen(0);
    }
    else if(label == "Sound On")
    {
      // The toggles rebuild the options screen so the label flips to the opposite action.
      soundOn=true;
      midlet.dialogMenu.clearButtons();
      this.setScreen(1);
    }
    else if(label == "Sound Off")
    {
      soundOn=false;
      midlet.dialogMenu.clearButtons();
      this.setScreen(1);
    }
    else if(label == "Viberation On")
    {
      vibrationOn=true;
      midlet.dialogMenu.clearButtons();
      this.setScreen(1);
    }
    else if(label == "Viberation Off")
    {
      vibrationOn=false;
      midlet.dialogMenu.clearButtons();
      this.setScreen(1);
    }
  }
  
  
  
  
  
  /*-------------------------Timer that refreshes the menu screen----------------------------*/

  public final void startTimer()
  {
    // The null guard makes repeated calls harmless; once a timer exists, a second call adds no
    // second task.
    if(timer == null)
    {
      timer=new Timer();
    // The task starts at once and repeats every 1000 ms.
    timer.schedule(new AnimationTask(this), 0, 1000);
  }
}
  
  /*-----------------------------STOP THE TIMER--------------------------------------*/
  
  public final void stopTimer()
  {
    
    if(timer !=null)
    {
      // A cancelled java.util.Timer cannot take new tasks, so the field is cleared for startTimer
      // to build a fresh one.
      timer.cancel();
      timer = null;
    }
  }
  
  /*---------------------------CALLED WHEN THE SCREEN BECOMES VISIBLE----------------------------------------*/

  protected final void showNotify()
  {
    
    // A press left over from before the screen was hidden is cleared, so nothing stays
    // highlighted.
    lastPointerX = -100;
    lastPointerY = -100;
    midlet.dialogMenu.releasePointer();
    
    // paused is a static field shared with animate's refreshBanners call.
    this.startTimer();
    this.paused=false;
    
    if(OptionsMenu.isAdsEnabled())
    this.startTimer();
    
  }
  
  /*----------------------------CALLED WHEN THE SCREEN IS HIDDEN---------------------------------------*/

  protected final void hideNotify()
  {
    lastPointerX = -100;
    lastPointerY = -100;
    midlet.dialogMenu.releasePointer();
    
    // With background refreshing, the timer keeps running while hidden, and animate passes paused
    // = true.
    this.paused=true;
    if(!(OptionsMenu.isRefreshingInBackground()))
	  this.stopTimer();
    
  }

/*--------------------------------------------------------------------------------------------*/
  
  
 /*
  * ANIMATE THE MENU SCREEN
  */
 public final void animate()
 {
	 
	 	// The count is kept in calls to animate; with an interval of 5, the fifth call refreshes
	 	// the banners and sets the count back to 0.
	 	FrameCounter.count++;
	    if(FrameCounter.count >= OptionsMenu.getRefreshInterval())
	    {
	 	   OptionsMenu.refreshBanners(paused);
	 	  FrameCounter.count = 0;
	    }
	    
	
    
    // A repaint follows each call, whether or not a refresh happened.
    this.repaint();
  }
 

}//END SCREEN CLASS
