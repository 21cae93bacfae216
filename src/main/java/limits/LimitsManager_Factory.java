/*
 * Creates LimitsManager instances from four providers. The constructor and create only store the
 * providers; each get() then calls every provider and passes the results to a new LimitsManager.
 * Whether the dependencies are shared across calls depends on the providers themselves.
 */
package limits;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds LimitsManager on each get(); wrap it in DoubleCheck for one instance. */
public final class LimitsManager_Factory implements Factory<limits.LimitsManager> {
  private final Provider<app.limits2.LimitsRepository> limitsRepositoryProvider;

  private final Provider<app.login.LoginManager> accountManagerProvider;

  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  private final Provider<com.jaldavex.sdk.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider;

  public LimitsManager_Factory(Provider<app.limits2.LimitsRepository> limitsRepositoryProvider, Provider<app.login.LoginManager> accountManagerProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<com.jaldavex.sdk.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider) {
    this.limitsRepositoryProvider = limitsRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public limits.LimitsManager get() {
    // Providers are called in constructor order: repository, login manager, session manager,
    // lifecycle observer. A provider that throws stops the build before LimitsManager is made.
    return new limits.LimitsManager(limitsRepositoryProvider.get(), accountManagerProvider.get(), userManagerProvider.get(), appLifecycleObserverProvider.get());
  }

  /**
   * A static shortcut to the constructor, with the same argument order.
   */
  public static LimitsManager_Factory create(Provider<app.limits2.LimitsRepository> limitsRepositoryProvider, Provider<app.login.LoginManager> accountManagerProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<com.jaldavex.sdk.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider) {
    return new LimitsManager_Factory(limitsRepositoryProvider, accountManagerProvider, userManagerProvider, appLifecycleObserverProvider);
  }
}
