package network.di;

import com.squareup.moshi.s_2;

import okhttp3.z_2;

import retrofit2.u_2;

/**
 * get() reads the client, base URL and Moshi suppliers in that order and builds through
 * NetworkModule.createCoreRetrofit.
 */
public final class AuthRetrofitFactory implements app.di.internal.Factory<u_2> {
  private final javax.inject.Provider<z_2> clientProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<s_2> moshiProvider;

  public AuthRetrofitFactory(javax.inject.Provider<z_2> clientProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<s_2> moshiProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
  }

  public static AuthRetrofitFactory create(javax.inject.Provider<z_2> clientProvider,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<s_2> moshiProvider) {
    return new AuthRetrofitFactory(clientProvider, baseUrlProvider, moshiProvider);
  }

  /**
   * Static so it can be called with ready values and no factory instance.
   */
  public static u_2 provideAuthRetrofit(z_2 client, String baseUrl, s_2 moshi) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createCoreRetrofit(client, baseUrl, moshi));
  }

  @Override
  public u_2 get() {
    return provideAuthRetrofit(clientProvider.get(), baseUrlProvider.get(), moshiProvider.get());
  }
}
