/*
 * Keeps an Android Context, the StreamingManager and a display-preferences value typed as Object,
 * all given at construction.
 */
package streamingplayer;

public class PipPlayerController {
  private final android.content.Context context;

  private final streaming.StreamingManager streamingManager;

  private final Object streamingDisplayPreferences;

  public PipPlayerController(android.content.Context context, streaming.StreamingManager streamingManager, Object streamingDisplayPreferences) {
    this.context = context;
    this.streamingManager = streamingManager;
    this.streamingDisplayPreferences = streamingDisplayPreferences;
  }
}
