/*
 * Supplies StreamingHttpClient through the Factory interface, pulling an OkHttpClient and a Moshi
 * from its providers whenever get() runs.
 */
package streaminghttp;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingHttpClient on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingHttpClient_Factory implements Factory<streaminghttp.StreamingHttpClient> {
  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public StreamingHttpClient_Factory(Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public streaminghttp.StreamingHttpClient get() {
    // OkHttpClient is resolved before Moshi; each get() yields a new client, though the two parts
    // may be shared if their providers are scoped.
    return new streaminghttp.StreamingHttpClient(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static StreamingHttpClient_Factory create(Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new StreamingHttpClient_Factory(okHttpClientProvider, moshiProvider);
  }
}
