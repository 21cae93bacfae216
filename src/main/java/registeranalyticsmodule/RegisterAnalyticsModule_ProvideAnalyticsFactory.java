/*
 * Supplies RegisterAnalytics for dependency injection by keeping one Provider per constructor
 * argument and, on each get(), asking every provider for a value and passing the results in
 * constructor order. The static create method takes the same seven providers in the same order as
 * the constructor, so either builds an equivalent factory. Two providers are raw, matching the two
 * Object-typed parameters of RegisterAnalytics.
 */
package registeranalyticsmodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds RegisterAnalytics on each get(); wrap it in DoubleCheck for one instance. */
public final class RegisterAnalyticsModule_ProvideAnalyticsFactory implements Factory<registeranalytics.RegisterAnalytics> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider;

  /**
   * A raw Provider returns Object from get(), which fits the Object-typed constructor parameter
   * without a cast.
   */
  private final Provider consentConfigProvider;

  private final Provider<consent.ConsentRepository> consentRepositoryProvider;

  private final Provider attributionTrackerProvider;

  private final Provider<analytics3.RoxTracker> roxTrackerProvider;

  private final Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

  public RegisterAnalyticsModule_ProvideAnalyticsFactory(Provider<android.content.Context> contextProvider, Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider, Provider consentConfigProvider, Provider<consent.ConsentRepository> consentRepositoryProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider, Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.tagManagerRepositoryProvider = tagManagerRepositoryProvider;
    this.consentConfigProvider = consentConfigProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public registeranalytics.RegisterAnalytics get() {
    return new registeranalytics.RegisterAnalytics(contextProvider.get(), tagManagerRepositoryProvider.get(), consentConfigProvider.get(), consentRepositoryProvider.get(), attributionTrackerProvider.get(), roxTrackerProvider.get(), firebaseAnalyticsProvider.get());
  }

  /**
   * Hands the providers to the constructor unchanged and in the same order.
   */
  public static RegisterAnalyticsModule_ProvideAnalyticsFactory create(Provider<android.content.Context> contextProvider, Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider, Provider consentConfigProvider, Provider<consent.ConsentRepository> consentRepositoryProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider, Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RegisterAnalyticsModule_ProvideAnalyticsFactory(contextProvider, tagManagerRepositoryProvider, consentConfigProvider, consentRepositoryProvider, attributionTrackerProvider, roxTrackerProvider, firebaseAnalyticsProvider);
  }
}
