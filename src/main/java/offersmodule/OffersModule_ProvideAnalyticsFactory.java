/*
 * Supplies a search.SearchTracker to the injection graph. The constructor and create() store
 * context, attribution tracker and event tracker providers. Each get() returns a new tracker.
 */
package offersmodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds the offers' SearchTracker on each get(); wrap it in DoubleCheck for one instance. */
public final class OffersModule_ProvideAnalyticsFactory implements Factory<search.SearchTracker> {
  private final Provider<android.content.Context> contextProvider;

  /**
   * This is a raw Provider, matching the Object-typed attribution tracker used by the analytics
   * classes.
   */
  private final Provider attributionTrackerProvider;

  private final Provider<analytics3.RoxTracker> roxTrackerProvider;

  public OffersModule_ProvideAnalyticsFactory(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
  }

  @Override
  public search.SearchTracker get() {
    // The tracker is built from Collections.emptySet(), a shared immutable empty set, so adding to
    // that set throws UnsupportedOperationException.
    return new search.SearchTracker(java.util.Collections.emptySet());
  }

  public static OffersModule_ProvideAnalyticsFactory create(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    return new OffersModule_ProvideAnalyticsFactory(contextProvider, attributionTrackerProvider, roxTrackerProvider);
  }
}
