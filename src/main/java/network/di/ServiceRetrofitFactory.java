/*
 * Factory that supplies a Retrofit instance made by NetworkModule.createAccountRetrofit from an
 * OkHttpClient, a base URL string and a Moshi instance. get resolves the three providers on each
 * call and delegates to the static provideServiceRetrofit, whose result is wrapped by
 * checkNotNullProvided before it is returned.
 */
package network.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServiceRetrofitFactory implements app.di.internal.Factory<Retrofit> {
  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<Moshi> moshiProvider;

  public ServiceRetrofitFactory(javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
  }

  public static ServiceRetrofitFactory create(javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<Moshi> moshiProvider) {
    return new ServiceRetrofitFactory(clientProvider, baseUrlProvider, moshiProvider);
  }

  /**
   * Usable directly when the client, base URL and Moshi are already at hand.
   */
  public static Retrofit provideServiceRetrofit(OkHttpClient client, String baseUrl, Moshi moshi) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createAccountRetrofit(client, baseUrl, moshi));
  }

  @Override
  public Retrofit get() {
    return provideServiceRetrofit(clientProvider.get(), baseUrlProvider.get(), moshiProvider.get());
  }
}
