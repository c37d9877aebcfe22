package app;

/**
 * Holds the game's one SoundPlayer.
 */
final class SoundOwner
{
	final SoundPlayer soundPlayer = new SoundPlayer(this);
}
