/*
 * Supplies StreamingProviderApi via the Factory interface, resolving its config, OkHttpClient and
 * Moshi from providers only when get() is called.
 */
package streamingplayer;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingProviderApi on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingProviderApi_Factory implements Factory<streamingplayer.StreamingProviderApi> {
  /**
   * Raw Provider for the config; any object it returns is accepted, as the constructor takes
   * Object.
   */
  private final Provider streamingConfigProvider;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public StreamingProviderApi_Factory(Provider streamingConfigProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.streamingConfigProvider = streamingConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public streamingplayer.StreamingProviderApi get() {
    // Providers are called in constructor order, config first, so each new StreamingProviderApi
    // gets whatever they return at that moment.
    return new streamingplayer.StreamingProviderApi(streamingConfigProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static StreamingProviderApi_Factory create(Provider streamingConfigProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new StreamingProviderApi_Factory(streamingConfigProvider, okHttpClientProvider, moshiProvider);
  }
}
