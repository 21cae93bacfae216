package casinomodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds CasinoAnalytics on each get(); wrap it in DoubleCheck for one instance. */
public final class CasinoModule_ProvideAnalyticsFactory implements Factory<casinoanalytics.CasinoAnalytics> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider attributionTrackerProvider;

  private final Provider<analytics3.RoxTracker> roxTrackerProvider;

  public CasinoModule_ProvideAnalyticsFactory(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
  }

  @Override
  public casinoanalytics.CasinoAnalytics get() {
    return new casinoanalytics.CasinoAnalytics(contextProvider.get(), attributionTrackerProvider.get(), roxTrackerProvider.get());
  }

  public static CasinoModule_ProvideAnalyticsFactory create(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    return new CasinoModule_ProvideAnalyticsFactory(contextProvider, attributionTrackerProvider, roxTrackerProvider);
  }
}
