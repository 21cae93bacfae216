/*
 * Supplies StreamingTokenApiClient via the Factory interface, taking its StreamingHttpClient from
 * a provider each time get() is called.
 */
package streamingapi;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingTokenApiClient on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingTokenApiClient_Factory implements Factory<streamingapi.StreamingTokenApiClient> {
  private final Provider<streaminghttp.StreamingHttpClient> streamingHttpClientProvider;

  public StreamingTokenApiClient_Factory(Provider<streaminghttp.StreamingHttpClient> streamingHttpClientProvider) {
    this.streamingHttpClientProvider = streamingHttpClientProvider;
  }

  @Override
  public streamingapi.StreamingTokenApiClient get() {
    // The provider is read inside get(), not in the constructor, so building the factory never
    // forces a StreamingHttpClient into existence.
    return new streamingapi.StreamingTokenApiClient(streamingHttpClientProvider.get());
  }

  public static StreamingTokenApiClient_Factory create(Provider<streaminghttp.StreamingHttpClient> streamingHttpClientProvider) {
    return new StreamingTokenApiClient_Factory(streamingHttpClientProvider);
  }
}
