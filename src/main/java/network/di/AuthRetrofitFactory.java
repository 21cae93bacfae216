/*
 * Factory that supplies a Retrofit instance made by NetworkModule.createCoreRetrofit from an
 * OkHttpClient, a base URL string and a Moshi instance. get resolves all three providers on each
 * call and delegates to the static provideAuthRetrofit, whose result is wrapped by
 * checkNotNullProvided.
 */
package network.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthRetrofitFactory implements app.di.internal.Factory<Retrofit> {
  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<Moshi> moshiProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public AuthRetrofitFactory(javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
  }

  public static AuthRetrofitFactory create(javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<Moshi> moshiProvider) {
    return new AuthRetrofitFactory(clientProvider, baseUrlProvider, moshiProvider);
  }

  /**
   * Usable directly when the client, base URL and Moshi are already at hand.
   */
  public static Retrofit provideAuthRetrofit(OkHttpClient client, String baseUrl, Moshi moshi) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createCoreRetrofit(client, baseUrl, moshi));
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit(clientProvider.get(), baseUrlProvider.get(), moshiProvider.get());
  }
}
