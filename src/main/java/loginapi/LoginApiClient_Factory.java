/*
 * Supplies LoginApiClient to the dependency graph. create or the constructor stores five
 * providers, and get reads each one once, in constructor order, to build the client.
 */
package loginapi;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds LoginApiClient on each get(); wrap it in DoubleCheck for one instance. */
public final class LoginApiClient_Factory implements Factory<loginapi.LoginApiClient> {
  private final Provider<retrofit2.Retrofit> authRetrofitProvider;

  private final Provider<retrofit2.Retrofit> apiRetrofitProvider;

  /**
   * Raw Provider: get returns Object, which fits LoginApiClient's Object parameters with no cast
   * and no type check.
   */
  private final Provider loginClientIdProvider;

  private final Provider loginClientSecretProvider;

  private final Provider loginAudience;

  public LoginApiClient_Factory(Provider<retrofit2.Retrofit> authRetrofitProvider, Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider loginClientIdProvider, Provider loginClientSecretProvider, Provider loginAudience) {
    this.authRetrofitProvider = authRetrofitProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
    this.loginClientIdProvider = loginClientIdProvider;
    this.loginClientSecretProvider = loginClientSecretProvider;
    this.loginAudience = loginAudience;
  }

  @Override
  public loginapi.LoginApiClient get() {
    // Both Retrofit providers share one type, so swapping auth and api here would still compile
    // but hand the client its two Retrofit instances reversed.
    return new loginapi.LoginApiClient(authRetrofitProvider.get(), apiRetrofitProvider.get(), loginClientIdProvider.get(), loginClientSecretProvider.get(), loginAudience.get());
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static LoginApiClient_Factory create(Provider<retrofit2.Retrofit> authRetrofitProvider, Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider loginClientIdProvider, Provider loginClientSecretProvider, Provider loginAudience) {
    return new LoginApiClient_Factory(authRetrofitProvider, apiRetrofitProvider, loginClientIdProvider, loginClientSecretProvider, loginAudience);
  }
}
