/*
 * Loads two WAV clips from resources into MMAPI players at construction, so they are ready to play
 * with little delay. Each play method rewinds its clip and starts it, first recreating the player
 * if a stop call has closed and dropped it. Every error is caught; at most it is printed.
 */
package app;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

final class SoundPlayer implements PlayerListener 
{

    /**
     * A null player means it was never loaded or was released by a stop call, and the play methods
     * treat that as "load again".
     */
    private Player balloonPlayer;
    private Player gameOverPlayer;

    /**
     * Class constructor
     * pre-load the sound using player to avoid
     * any starting delay  
     * 
     */
    public SoundPlayer(SoundOwner soundOwner)
    {
        try 
        {
            String mediaTypeWav = "audio/x-wav";
            
            // A missing resource or an unsupported format throws here, and the catch skips
            // everything after it, leaving both players null until a play call retries.
            balloonPlayer =  Manager.createPlayer(getClass().getResourceAsStream("/Sound/BalloonBurst.wav"), mediaTypeWav);
            gameOverPlayer =  Manager.createPlayer(getClass().getResourceAsStream("/Sound/game over.wav"), mediaTypeWav);
        
            if(gameOverPlayer!=null){
            // A loop count of 1 plays each clip once per start.
            gameOverPlayer.setLoopCount(1);
            gameOverPlayer.addPlayerListener(this);
            
            // realize and prefetch up front pay the load cost here rather than on the first play.
            gameOverPlayer.realize();
            gameOverPlayer.prefetch();
            }
            
            if(balloonPlayer!=null){
            balloonPlayer.setLoopCount(1);
            balloonPlayer.addPlayerListener(this);

            balloonPlayer.realize();
            balloonPlayer.prefetch();
            }
        }
        catch (Exception e)
        {
            System.out.println("MediaException in load sound on emulator==>" + e);
        }
        
    }
    
    /**
     * plays clip
     */
    public final void playBalloonSound()
    {
    	try{
        try 
        { 
        	System.out.println("--load baloonBurst sound Sound-----");

            String mediaTypeWav = "audio/x-wav";
            if(balloonPlayer == null){
            	// The collection is requested before a reload, to free memory for the new player.
            	Runtime.getRuntime().gc();
            	balloonPlayer =  Manager.createPlayer(getClass().getResourceAsStream("/Sound/BalloonBurst.wav"), mediaTypeWav);
            }            
            if(balloonPlayer == null)return;
            balloonPlayer.setLoopCount(1);
            // On a player that has already been prefetched, realize and prefetch return at once,
            // so only a reloaded player pays this cost.
            balloonPlayer.realize();
            balloonPlayer.prefetch();
            // Rewinding to 0 makes a repeat play start from the beginning instead of resuming
            // where it stopped.
            balloonPlayer.setMediaTime(0);
            balloonPlayer.start();           
        }
        catch (Exception ex){}
    	}catch (Exception ex){System.out.println("play ex ==> in smash sound "+ex);}
    }
    
    public final void playGameOverSound()
    {
    	try{
        try 
        { 
        	System.out.println("--load baloonBurst sound Sound-----");

            String mediaTypeWav = "audio/x-wav";
            if(gameOverPlayer == null){
            	Runtime.getRuntime().gc();
            	gameOverPlayer =  Manager.createPlayer(getClass().getResourceAsStream("/Sound/game over.wav"), mediaTypeWav);
            }            
            // The game-over clip follows the same steps as the balloon clip.
            if(gameOverPlayer == null)return;
            gameOverPlayer.setLoopCount(1);
            gameOverPlayer.realize();
            gameOverPlayer.prefetch();
            gameOverPlayer.setMediaTime(0);
          
            gameOverPlayer.start();           
        }
        catch (Exception ex){}
    	}catch (Exception ex){System.out.println("play ex ==> in smash sound "+ex);}
    }
    
    /**
     * stops sound
     */    
    public final void stopBalloonSound()
    {
    	try{
            System.out.println("----------stopSound-----");
            if(balloonPlayer == null)return;
    	// Closing and dropping the player frees its resources. The next play reloads it and
    	// pays the load delay again.
    	balloonPlayer.stop();    	
    	balloonPlayer.deallocate();
    	balloonPlayer.close();
    	balloonPlayer = null;
	}catch(Exception ex){}
    }
    
    public final void stopGameOverSound()
    {
    	try{
            if(gameOverPlayer == null)return;
    	gameOverPlayer.stop();    	
    	gameOverPlayer.deallocate();
    	gameOverPlayer.close();
    	gameOverPlayer = null;
	}catch(Exception ex){}
    }
        
    public final void playerUpdate(Player player, String str, Object obj)
    {        
    }
        
}
