/*
 * Builds an AppUpdateManager from six providers, one for each constructor argument. The
 * constructor and the static create only store the providers and never call them. Each get() calls
 * every provider once, in AppUpdateManager's parameter order, and passes the results straight in,
 * so each manager holds whatever its providers return at that moment.
 */
package appupdate;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AppUpdateManager on each get(); wrap it in DoubleCheck for one instance. */
public final class AppUpdateManager_Factory implements Factory<appupdate.AppUpdateManager> {
  private final Provider<updatecheck.UpdateRepository> updateRepositoryProvider;

  private final Provider<com.jaldavex.sdk.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<monitoring.ErrorLogger> errorLoggerProvider;

  /**
   * Raw Provider with no type argument, so its get() yields Object and the compiler checks nothing
   * about the value handed to AppUpdateManager.
   */
  private final Provider appStatusTrackerProvider;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<String> stringProvider;

  public AppUpdateManager_Factory(Provider<updatecheck.UpdateRepository> updateRepositoryProvider, Provider<com.jaldavex.sdk.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider, Provider<monitoring.ErrorLogger> errorLoggerProvider, Provider appStatusTrackerProvider, Provider<android.content.Context> contextProvider, Provider<String> stringProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.appStatusTrackerProvider = appStatusTrackerProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public appupdate.AppUpdateManager get() {
    // The arguments follow the constructor's parameter order. The raw appStatusTrackerProvider
    // sits fourth and is not type-checked, so a misordered edit there could still compile.
    return new appupdate.AppUpdateManager(updateRepositoryProvider.get(), appLifecycleObserverProvider.get(), errorLoggerProvider.get(), appStatusTrackerProvider.get(), contextProvider.get(), stringProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can use either one.
   */
  public static AppUpdateManager_Factory create(Provider<updatecheck.UpdateRepository> updateRepositoryProvider, Provider<com.jaldavex.sdk.lifecycle.AppLifecycleObserver> appLifecycleObserverProvider, Provider<monitoring.ErrorLogger> errorLoggerProvider, Provider appStatusTrackerProvider, Provider<android.content.Context> contextProvider, Provider<String> stringProvider) {
    return new AppUpdateManager_Factory(updateRepositoryProvider, appLifecycleObserverProvider, errorLoggerProvider, appStatusTrackerProvider, contextProvider, stringProvider);
  }
}
