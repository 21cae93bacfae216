/*
 * Builds the payment API's Retrofit by passing resolved providers to
 * network.di.NetworkModule.createCoreRetrofit. The three providers are stored at construction and
 * resolved again on every get(), so each call returns a separate Retrofit instance.
 */
package paymentapi;

import app.di.internal.Factory;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The payment API's Retrofit over the shared client and Moshi, at the payment base URL. */
public final class PaymentApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This provider supplies the base URL string that becomes createCoreRetrofit's second argument.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  public PaymentApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The field order client, base URL, Moshi already matches createCoreRetrofit's parameter
    // order, so the values pass straight through. Each call resolves the client and Moshi again.
    return network.di.NetworkModule.createCoreRetrofit(okHttpClientProvider.get(), baseUrlProvider.get(), moshiProvider.get());
  }

  /**
   * This does the same as the constructor: the providers are stored, not resolved.
   */
  public static PaymentApiModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider) {
    return new PaymentApiModule_ProvideRetrofitFactory(okHttpClientProvider, baseUrlProvider, moshiProvider);
  }
}
