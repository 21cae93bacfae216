/*
 * Supplies a Retrofit built from an OkHttpClient, a String URL and a Moshi instance by the static
 * HealthModule.provideHealthRetrofit. Unlike the other health factories, it calls a static module
 * method rather than going through HealthModule.instance. get() resolves the three providers in
 * field order and delegates to provideRetrofit, whose result passes through
 * Preconditions.checkNotNullProvided.
 */
package app.health.di;

import com.squareup.moshi.Moshi;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<String> baseUrlProvider;
  private final Provider<Moshi> moshiProvider;

  public RetrofitFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<Moshi> moshiProvider
  ) {
      this.clientProvider = clientProvider;
      this.baseUrlProvider = baseUrlProvider;
      this.moshiProvider = moshiProvider;
  }

  public static RetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<Moshi> moshiProvider) {
      return new RetrofitFactory(clientProvider, baseUrlProvider, moshiProvider);
  }

  /**
   * The String is called releaseUrl here but comes from baseUrlProvider in get(). It is the second
   * argument in both places.
   */
  public static Retrofit provideRetrofit(OkHttpClient httpClient, String releaseUrl, Moshi moshi) {
      return Preconditions.checkNotNullProvided(HealthModule.provideHealthRetrofit(httpClient, releaseUrl, moshi));
  }

  @Override
  public Retrofit get() {
      return provideRetrofit(clientProvider.get(), baseUrlProvider.get(), moshiProvider.get());
  }
}
