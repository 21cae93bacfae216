/*
 * Supplies StreamingSourceRepository via the Factory interface, taking a StreamingProviderApi from
 * its provider on each get().
 */
package streamingsources;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingSourceRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingSourceRepository_Factory implements Factory<streamingsources.StreamingSourceRepository> {
  private final Provider<streamingplayer.StreamingProviderApi> streamingProviderApiProvider;

  public StreamingSourceRepository_Factory(Provider<streamingplayer.StreamingProviderApi> streamingProviderApiProvider) {
    this.streamingProviderApiProvider = streamingProviderApiProvider;
  }

  @Override
  public streamingsources.StreamingSourceRepository get() {
    // When that provider is an unscoped StreamingProviderApi_Factory, building a repository this
    // way also pulls a fresh config, OkHttpClient and Moshi through it.
    return new streamingsources.StreamingSourceRepository(streamingProviderApiProvider.get());
  }

  public static StreamingSourceRepository_Factory create(Provider<streamingplayer.StreamingProviderApi> streamingProviderApiProvider) {
    return new StreamingSourceRepository_Factory(streamingProviderApiProvider);
  }
}
