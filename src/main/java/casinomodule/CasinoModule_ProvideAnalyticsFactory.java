/*
 * Supplies CasinoTracker instances for injection. The constructor, and create() which forwards to
 * it, store a Context provider, a raw-typed provider and a RoxTracker provider. Each get() builds
 * a new CasinoTracker from Collections.emptySet(), the shared immutable empty set.
 */
package casinomodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds CasinoTracker on each get(); wrap it in DoubleCheck for one instance. */
public final class CasinoModule_ProvideAnalyticsFactory implements Factory<casino.analytics.CasinoTracker> {
  private final Provider<android.content.Context> contextProvider;

  /**
   * Raw Provider type: whatever it returns is unchecked at compile time and would need a cast
   * where it is used.
   */
  private final Provider attributionTrackerProvider;

  private final Provider<analytics3.RoxTracker> roxTrackerProvider;

  public CasinoModule_ProvideAnalyticsFactory(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
  }

  @Override
  public casino.analytics.CasinoTracker get() {
    return new casino.analytics.CasinoTracker(java.util.Collections.emptySet());
  }

  public static CasinoModule_ProvideAnalyticsFactory create(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    return new CasinoModule_ProvideAnalyticsFactory(contextProvider, attributionTrackerProvider, roxTrackerProvider);
  }
}
