/*
 * Factory that supplies a Retrofit instance made by NetworkModule.createStreamingRetrofit from an
 * OkHttpClient and a Moshi instance. Unlike the other Retrofit factories here, it takes no base
 * URL input; get resolves both providers on each call, and the result is wrapped by
 * checkNotNullProvided.
 */
package network.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SimpleRetrofitFactory implements app.di.internal.Factory<Retrofit> {
  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<Moshi> moshiProvider;

  public SimpleRetrofitFactory(javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static SimpleRetrofitFactory create(javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new SimpleRetrofitFactory(clientProvider, moshiProvider);
  }

  /**
   * Usable directly when the client and Moshi are already at hand.
   */
  public static Retrofit provideSimpleRetrofit(OkHttpClient client, Moshi moshi) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createStreamingRetrofit(client, moshi));
  }

  @Override
  public Retrofit get() {
    return provideSimpleRetrofit(clientProvider.get(), moshiProvider.get());
  }
}
