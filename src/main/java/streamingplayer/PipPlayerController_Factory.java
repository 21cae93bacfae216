/*
 * Supplies PipPlayerController through the Factory interface, fetching a Context, a
 * StreamingManager and a display-preferences value from three providers on each get().
 */
package streamingplayer;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds PipPlayerController on each get(); wrap it in DoubleCheck for one instance. */
public final class PipPlayerController_Factory implements Factory<streamingplayer.PipPlayerController> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<streaming.StreamingManager> streamingManagerProvider;

  /**
   * Raw Provider, matching the controller's Object parameter; its result is passed on without a
   * cast.
   */
  private final Provider streamingDisplayPreferencesProvider;

  public PipPlayerController_Factory(Provider<android.content.Context> contextProvider, Provider<streaming.StreamingManager> streamingManagerProvider, Provider streamingDisplayPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.streamingManagerProvider = streamingManagerProvider;
    this.streamingDisplayPreferencesProvider = streamingDisplayPreferencesProvider;
  }

  @Override
  public streamingplayer.PipPlayerController get() {
    // Each get() calls all three providers in constructor order; if the StreamingManager provider
    // is an unscoped factory, every controller gets its own manager.
    return new streamingplayer.PipPlayerController(contextProvider.get(), streamingManagerProvider.get(), streamingDisplayPreferencesProvider.get());
  }

  public static PipPlayerController_Factory create(Provider<android.content.Context> contextProvider, Provider<streaming.StreamingManager> streamingManagerProvider, Provider streamingDisplayPreferencesProvider) {
    return new PipPlayerController_Factory(contextProvider, streamingManagerProvider, streamingDisplayPreferencesProvider);
  }
}
