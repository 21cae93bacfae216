/*
 * Supplies the streaming Retrofit: get() resolves a StreamingConfiguration, an OkHttpClient and a
 * Moshi and passes them to StreamingModule.createStreamingApi via provideRetrofit. That result is
 * run through Preconditions.checkNotNullProvided. Despite its name, it implements
 * Factory<Retrofit> like the other factories. It is a separate Retrofit binding from the one
 * app.health.di.RetrofitFactory supplies, built from a configuration object instead of a bare URL
 * string.
 */
package app.streaming.di;

import com.squareup.moshi.Moshi;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final Provider<StreamingConfiguration> configProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;

  public RetrofitProvider(
      Provider<StreamingConfiguration> configProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static RetrofitProvider create(
      Provider<StreamingConfiguration> configProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new RetrofitProvider(configProvider, clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(
      StreamingConfiguration config,
      OkHttpClient httpClient,
      Moshi moshi
  ) {
    return Preconditions.checkNotNullProvided(StreamingModule.createStreamingApi(config,
        httpClient, moshi));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(configProvider.get(), clientProvider.get(), moshiProvider.get());
  }
}
