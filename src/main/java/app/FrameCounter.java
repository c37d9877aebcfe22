package app;

/**
 * Counts the menu ticks since the banners last changed.
 */
final class FrameCounter
{
	static int count = 0;
}
