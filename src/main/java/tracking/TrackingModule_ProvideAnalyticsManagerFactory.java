/*
 * Supplies analytics.AnalyticsManager by delegating to a TrackingModule instance rather than
 * calling a constructor. It holds that module plus seven providers, and on every get() resolves
 * all seven and passes them as the module method's arguments, so the module decides how the
 * manager is made.
 */
package tracking;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AnalyticsManager on each get(); wrap it in DoubleCheck for one instance. */
public final class TrackingModule_ProvideAnalyticsManagerFactory implements Factory<analytics.AnalyticsManager> {
  /**
   * Module instance held directly, not via a provider; every get() uses this same object.
   */
  private final tracking.TrackingModule trackingModule;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider;

  /**
   * Raw Provider feeding the Object-typed consentConfig parameter; attributionTrackerProvider
   * below is raw for the same reason.
   */
  private final Provider consentConfigProvider;

  private final Provider<consent.ConsentRepository> consentRepositoryProvider;

  private final Provider attributionTrackerProvider;

  private final Provider<analytics3.RoxTracker> roxTrackerProvider;

  /**
   * Named without the Provider suffix, but holds a provider; its result becomes the
   * firebaseAnalytics argument.
   */
  private final Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalytics;

  public TrackingModule_ProvideAnalyticsManagerFactory(tracking.TrackingModule trackingModule, Provider<android.content.Context> contextProvider, Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider, Provider consentConfigProvider, Provider<consent.ConsentRepository> consentRepositoryProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider, Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalytics) {
    this.trackingModule = trackingModule;
    this.contextProvider = contextProvider;
    this.tagManagerRepositoryProvider = tagManagerRepositoryProvider;
    this.consentConfigProvider = consentConfigProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
    this.firebaseAnalytics = firebaseAnalytics;
  }

  @Override
  public analytics.AnalyticsManager get() {
    // All seven providers are called in parameter order before the module method runs, so an
    // exception from any one of them aborts the build.
    return trackingModule.provideAnalyticsManager(contextProvider.get(), tagManagerRepositoryProvider.get(), consentConfigProvider.get(), consentRepositoryProvider.get(), attributionTrackerProvider.get(), roxTrackerProvider.get(), firebaseAnalytics.get());
  }

  /**
   * Static entry that forwards to the constructor, so callers need not use new.
   */
  public static TrackingModule_ProvideAnalyticsManagerFactory create(tracking.TrackingModule trackingModule, Provider<android.content.Context> contextProvider, Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider, Provider consentConfigProvider, Provider<consent.ConsentRepository> consentRepositoryProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider, Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalytics) {
    return new TrackingModule_ProvideAnalyticsManagerFactory(trackingModule, contextProvider, tagManagerRepositoryProvider, consentConfigProvider, consentRepositoryProvider, attributionTrackerProvider, roxTrackerProvider, firebaseAnalytics);
  }
}
