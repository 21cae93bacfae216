/*
 * Adapts RewardsApiModule.provideClient to the Provider interface. It keeps the module instance
 * and three dependency providers, and each get pulls one value from every provider and passes them
 * to the module. Nothing is cached between calls.
 */
package rewardsapi;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds RewardsApiClient on each get(); wrap it in DoubleCheck for one instance. */
public final class RewardsApiModule_ProvideClientFactory implements Factory<rewards.RewardsApiClient> {
  /**
   * The module whose provideClient does the building; every get goes through this same instance.
   */
  private final rewardsapi.RewardsApiModule rewardsApiModule;

  private final Provider<retrofit2.Retrofit> authRetrofitProvider;

  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  private final Provider<common.RxSchedulers> rxSchedulersProvider;

  public RewardsApiModule_ProvideClientFactory(rewardsapi.RewardsApiModule rewardsApiModule, Provider<retrofit2.Retrofit> authRetrofitProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<common.RxSchedulers> rxSchedulersProvider) {
    this.rewardsApiModule = rewardsApiModule;
    this.authRetrofitProvider = authRetrofitProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public rewards.RewardsApiClient get() {
    // The providers are called in argument order: Retrofit, then session manager, then schedulers.
    // If one of them throws, get stops before the module is reached.
    return rewardsApiModule.provideClient(authRetrofitProvider.get(), userManagerProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same four arguments.
   */
  public static RewardsApiModule_ProvideClientFactory create(rewardsapi.RewardsApiModule rewardsApiModule, Provider<retrofit2.Retrofit> authRetrofitProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<common.RxSchedulers> rxSchedulersProvider) {
    return new RewardsApiModule_ProvideClientFactory(rewardsApiModule, authRetrofitProvider, userManagerProvider, rxSchedulersProvider);
  }
}
