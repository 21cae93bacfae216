/*
 * Creates a BetFasterApiClient on each get() and asks its sport Retrofit provider each time.
 * Create and the constructor only store that provider.
 */
package betfaster;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BetFasterApiClient on each get(); wrap it in DoubleCheck for one instance. */
public final class BetFasterApiClient_Factory implements Factory<betfaster.BetFasterApiClient> {
  private final Provider<retrofit2.Retrofit> sportRetrofitProvider;

  public BetFasterApiClient_Factory(Provider<retrofit2.Retrofit> sportRetrofitProvider) {
    this.sportRetrofitProvider = sportRetrofitProvider;
  }

  @Override
  public betfaster.BetFasterApiClient get() {
    // Calls the provider once per get(), so the client holds whatever Retrofit it returns at that
    // moment.
    return new betfaster.BetFasterApiClient(sportRetrofitProvider.get());
  }

  public static BetFasterApiClient_Factory create(Provider<retrofit2.Retrofit> sportRetrofitProvider) {
    return new BetFasterApiClient_Factory(sportRetrofitProvider);
  }
}
