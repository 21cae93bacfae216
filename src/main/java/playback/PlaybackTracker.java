/*
 * An empty class, built through its implicit no-argument constructor.
 */
package playback;

public class PlaybackTracker {
}
