/*
 * Supplies the offers Retrofit to the injection graph by handing an HTTP client, a base URL string
 * and the offers Moshi to network.di.NetworkModule.createCoreRetrofit. The providers are stored at
 * construction and resolved on every get(), so each call builds a separate Retrofit.
 */
package offersmodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds Retrofit on each get(); wrap it in DoubleCheck for one instance. */
public final class OffersModule_ProvideRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> offersMoshi;

  /**
   * This string provider supplies the base URL passed as createCoreRetrofit's second argument.
   */
  private final Provider<String> stringProvider;

  public OffersModule_ProvideRetrofitFactory(Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.squareup.moshi.Moshi> offersMoshi, Provider<String> stringProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.offersMoshi = offersMoshi;
    this.stringProvider = stringProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    // The order here is client, string, Moshi, which differs from the field order client, Moshi,
    // string. Swapping the last two would not compile, because their types differ.
    return network.di.NetworkModule.createCoreRetrofit(okHttpClientProvider.get(), stringProvider.get(), offersMoshi.get());
  }

  public static OffersModule_ProvideRetrofitFactory create(Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.squareup.moshi.Moshi> offersMoshi, Provider<String> stringProvider) {
    return new OffersModule_ProvideRetrofitFactory(okHttpClientProvider, offersMoshi, stringProvider);
  }
}
