package network.di;

import com.squareup.moshi.s_2;

import okhttp3.z_2;

import retrofit2.u_2;

/**
 * Takes no base URL; the result comes from NetworkModule.createStreamingRetrofit with only the
 * client and Moshi.
 */
public final class SimpleRetrofitFactory implements app.di.internal.Factory<u_2> {
  private final javax.inject.Provider<z_2> clientProvider;

  private final javax.inject.Provider<s_2> moshiProvider;

  public SimpleRetrofitFactory(javax.inject.Provider<z_2> clientProvider,
      javax.inject.Provider<s_2> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static SimpleRetrofitFactory create(javax.inject.Provider<z_2> clientProvider,
      javax.inject.Provider<s_2> moshiProvider) {
    return new SimpleRetrofitFactory(clientProvider, moshiProvider);
  }

  public static u_2 provideSimpleRetrofit(z_2 client, s_2 moshi) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createStreamingRetrofit(client, moshi));
  }

  @Override
  public u_2 get() {
    return provideSimpleRetrofit(clientProvider.get(), moshiProvider.get());
  }
}
