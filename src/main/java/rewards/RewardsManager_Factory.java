/*
 * Supplies RewardsManager instances for dependency injection. Six providers are stored at
 * construction, and get() asks each for a value and passes the results to the RewardsManager
 * constructor in parameter order. create() is a static shortcut for the constructor.
 */
package rewards;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds RewardsManager on each get(); wrap it in DoubleCheck for one instance. */
public final class RewardsManager_Factory implements Factory<rewards.RewardsManager> {
  private final Provider<rewards.RewardsApiClient> rewardsApiClientProvider;

  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  private final Provider<com.jaldavex.mission.manager.MissionManager> missionManagerProvider;

  private final Provider<com.jaldavex.sdk.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<common.RxSchedulers> rxSchedulersProvider;

  /**
   * A raw Provider: its get() yields Object, which matches RewardsManager's Object parameter, so
   * no cast or type check happens.
   */
  private final Provider appEventObservableProvider;

  public RewardsManager_Factory(Provider<rewards.RewardsApiClient> rewardsApiClientProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<com.jaldavex.mission.manager.MissionManager> missionManagerProvider, Provider<com.jaldavex.sdk.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider, Provider<common.RxSchedulers> rxSchedulersProvider, Provider appEventObservableProvider) {
    this.rewardsApiClientProvider = rewardsApiClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.appEventObservableProvider = appEventObservableProvider;
  }

  @Override
  public rewards.RewardsManager get() {
    // Arguments are evaluated left to right, so providers are called in declaration order; if one
    // throws, later ones are not called and no RewardsManager is built. A null provider shows up
    // here as a NullPointerException, since the constructor stores providers without checking
    // them.
    return new rewards.RewardsManager(rewardsApiClientProvider.get(), userManagerProvider.get(), missionManagerProvider.get(), appLifecycleObserverProvider.get(), rxSchedulersProvider.get(), appEventObservableProvider.get());
  }

  /**
   * Builds a new factory on each call and neither caches nor validates the providers.
   */
  public static RewardsManager_Factory create(Provider<rewards.RewardsApiClient> rewardsApiClientProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<com.jaldavex.mission.manager.MissionManager> missionManagerProvider, Provider<com.jaldavex.sdk.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider, Provider<common.RxSchedulers> rxSchedulersProvider, Provider appEventObservableProvider) {
    return new RewardsManager_Factory(rewardsApiClientProvider, userManagerProvider, missionManagerProvider, appLifecycleObserverProvider, rxSchedulersProvider, appEventObservableProvider);
  }
}
