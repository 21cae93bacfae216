/*
 * Builds a new QuickBetApiClient around the Retrofit its provider yields, reading the provider
 * afresh on every get(); create simply forwards to the constructor.
 */
package quickbet;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds QuickBetApiClient on each get(); wrap it in DoubleCheck for one instance. */
public final class QuickBetApiClient_Factory implements Factory<quickbet.QuickBetApiClient> {
  private final Provider<retrofit2.Retrofit> betApiRetrofitProvider;

  public QuickBetApiClient_Factory(Provider<retrofit2.Retrofit> betApiRetrofitProvider) {
    this.betApiRetrofitProvider = betApiRetrofitProvider;
  }

  @Override
  public quickbet.QuickBetApiClient get() {
    // Two get() calls give two distinct clients, even if the provider returns one Retrofit.
    return new quickbet.QuickBetApiClient(betApiRetrofitProvider.get());
  }

  public static QuickBetApiClient_Factory create(Provider<retrofit2.Retrofit> betApiRetrofitProvider) {
    return new QuickBetApiClient_Factory(betApiRetrofitProvider);
  }
}
