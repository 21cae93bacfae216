/*
 * Supplies AccountAnalytics to the dependency graph from three providers: context, attribution
 * tracker and RoxTracker. get() reads each provider once per call, in constructor order, and hands
 * the values straight to the AccountAnalytics constructor. The static create gives the same result
 * as calling the constructor.
 */
package accountanalyticsmodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AccountAnalytics on each get(); wrap it in DoubleCheck for one instance. */
public final class AccountAnalyticsModule_ProvideAnalyticsFactory implements Factory<accountanalytics.AccountAnalytics> {
  private final Provider<android.content.Context> contextProvider;

  /**
   * Has no type argument, so its get() yields Object, which matches the Object parameter of
   * AccountAnalytics.
   */
  private final Provider attributionTrackerProvider;

  private final Provider<analytics3.RoxTracker> roxTrackerProvider;

  public AccountAnalyticsModule_ProvideAnalyticsFactory(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
  }

  @Override
  public accountanalytics.AccountAnalytics get() {
    return new accountanalytics.AccountAnalytics(contextProvider.get(), attributionTrackerProvider.get(), roxTrackerProvider.get());
  }

  public static AccountAnalyticsModule_ProvideAnalyticsFactory create(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    return new AccountAnalyticsModule_ProvideAnalyticsFactory(contextProvider, attributionTrackerProvider, roxTrackerProvider);
  }
}
