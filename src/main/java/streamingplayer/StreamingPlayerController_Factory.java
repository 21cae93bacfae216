/*
 * Supplies StreamingPlayerController through the Factory interface; unlike
 * PipPlayerController_Factory, all three providers here are typed, including the one for
 * StreamingDisplayPreferences.
 */
package streamingplayer;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingPlayerController on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingPlayerController_Factory implements Factory<streamingplayer.StreamingPlayerController> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<streaming.StreamingManager> streamingManagerProvider;

  /**
   * Read once per get(); its value becomes the controller's display preferences, so scoping this
   * provider decides whether controllers share them.
   */
  private final Provider<com.jaldavex.streaming.ui.StreamingDisplayPreferences> streamingDisplayPreferencesFactory;

  public StreamingPlayerController_Factory(Provider<android.content.Context> contextProvider, Provider<streaming.StreamingManager> streamingManagerProvider, Provider<com.jaldavex.streaming.ui.StreamingDisplayPreferences> streamingDisplayPreferencesFactory) {
    this.contextProvider = contextProvider;
    this.streamingManagerProvider = streamingManagerProvider;
    this.streamingDisplayPreferencesFactory = streamingDisplayPreferencesFactory;
  }

  @Override
  public streamingplayer.StreamingPlayerController get() {
    // Context, StreamingManager and preferences are resolved in that order; an exception from any
    // provider's get() propagates and no controller is built.
    return new streamingplayer.StreamingPlayerController(contextProvider.get(), streamingManagerProvider.get(), streamingDisplayPreferencesFactory.get());
  }

  public static StreamingPlayerController_Factory create(Provider<android.content.Context> contextProvider, Provider<streaming.StreamingManager> streamingManagerProvider, Provider<com.jaldavex.streaming.ui.StreamingDisplayPreferences> streamingDisplayPreferencesFactory) {
    return new StreamingPlayerController_Factory(contextProvider, streamingManagerProvider, streamingDisplayPreferencesFactory);
  }
}
