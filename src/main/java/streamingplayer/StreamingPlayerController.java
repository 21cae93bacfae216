/*
 * Holds a Context, the StreamingManager and a StreamingDisplayPreferences, each set once from the
 * constructor in final fields.
 */
package streamingplayer;

public class StreamingPlayerController {
  private final android.content.Context context;

  private final streaming.StreamingManager streamingManager;

  /**
   * Holds one StreamingDisplayPreferences instance as passed in, not something that builds them.
   */
  private final com.jaldavex.streaming.ui.StreamingDisplayPreferences streamingDisplayPreferencesFactory;

  public StreamingPlayerController(android.content.Context context, streaming.StreamingManager streamingManager, com.jaldavex.streaming.ui.StreamingDisplayPreferences streamingDisplayPreferencesFactory) {
    this.context = context;
    this.streamingManager = streamingManager;
    this.streamingDisplayPreferencesFactory = streamingDisplayPreferencesFactory;
  }
}
