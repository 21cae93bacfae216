/*
 * Supplies CasinoApiClient instances for injection, built on each get() from two Retrofit
 * providers and a UserSessionManager provider; create() just forwards to the constructor.
 */
package casinoapi;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds CasinoApiClient on each get(); wrap it in DoubleCheck for one instance. */
public final class CasinoRepository_Factory implements Factory<app.casino.CasinoApiClient> {
  private final Provider<retrofit2.Retrofit> casinoRetrofitProvider;

  private final Provider<retrofit2.Retrofit> apiRetrofitProvider;

  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  public CasinoRepository_Factory(Provider<retrofit2.Retrofit> casinoRetrofitProvider, Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider) {
    this.casinoRetrofitProvider = casinoRetrofitProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public app.casino.CasinoApiClient get() {
    // Both Retrofit providers have the same type, so only position tells them apart: the casino
    // one goes first and the api one second. Swapping them would still compile and hand the client
    // each instance in the other's place.
    return new app.casino.CasinoApiClient(casinoRetrofitProvider.get(), apiRetrofitProvider.get(), userManagerProvider.get());
  }

  public static CasinoRepository_Factory create(Provider<retrofit2.Retrofit> casinoRetrofitProvider, Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider) {
    return new CasinoRepository_Factory(casinoRetrofitProvider, apiRetrofitProvider, userManagerProvider);
  }
}
