/*
 * Supplies StreamingUrlBuilder via the Factory interface, reading its config from a
 * Provider<Object> each time get() runs.
 */
package streamingplayer;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingUrlBuilder on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingUrlBuilder_Factory implements Factory<streamingplayer.StreamingUrlBuilder> {
  private final Provider<Object> streamingConfigProvider;

  public StreamingUrlBuilder_Factory(Provider<Object> streamingConfigProvider) {
    this.streamingConfigProvider = streamingConfigProvider;
  }

  @Override
  public streamingplayer.StreamingUrlBuilder get() {
    // The config is fetched per call, so a changed provider result reaches only builders made
    // afterwards.
    return new streamingplayer.StreamingUrlBuilder(streamingConfigProvider.get());
  }

  public static StreamingUrlBuilder_Factory create(Provider<Object> streamingConfigProvider) {
    return new StreamingUrlBuilder_Factory(streamingConfigProvider);
  }
}
