/*
 * Supplies Retrofit instances for injection. On every get() it fetches an OkHttpClient, a String
 * and a Moshi from their providers and hands them to NetworkModule.createCoreRetrofit; create()
 * forwards to the constructor.
 */
package casinomodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds Retrofit on each get(); wrap it in DoubleCheck for one instance. */
public final class CasinoModule_ProvideRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> casinoMoshi;

  private final Provider<String> stringProvider;

  public CasinoModule_ProvideRetrofitFactory(Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.squareup.moshi.Moshi> casinoMoshi, Provider<String> stringProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.casinoMoshi = casinoMoshi;
    this.stringProvider = stringProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    // createCoreRetrofit takes the String before the Moshi, the reverse of the field order; the
    // types differ, so a swap would not compile.
    return network.di.NetworkModule.createCoreRetrofit(okHttpClientProvider.get(), stringProvider.get(), casinoMoshi.get());
  }

  public static CasinoModule_ProvideRetrofitFactory create(Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.squareup.moshi.Moshi> casinoMoshi, Provider<String> stringProvider) {
    return new CasinoModule_ProvideRetrofitFactory(okHttpClientProvider, casinoMoshi, stringProvider);
  }
}
