/*
 * Supplies LoginAnalytics to the dependency graph from seven providers. The constructor and create
 * only store them, so building the factory builds no dependency. get reads each provider once per
 * call to construct a new instance.
 */
package loginmodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds LoginAnalytics on each get(); wrap it in DoubleCheck for one instance. */
public final class LoginModule_ProvideLoginAnalyticsFactory implements Factory<loginanalytics.LoginAnalytics> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider;

  /**
   * Raw Provider, like attributionTrackerProvider: its Object result matches LoginAnalytics's
   * Object parameter.
   */
  private final Provider consentConfigProvider;

  private final Provider<consent.ConsentRepository> consentRepositoryProvider;

  private final Provider attributionTrackerProvider;

  private final Provider<analytics3.RoxTracker> roxTrackerProvider;

  private final Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * A null provider is stored as it is and fails only when get calls it.
   */
  public LoginModule_ProvideLoginAnalyticsFactory(Provider<android.content.Context> contextProvider, Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider, Provider consentConfigProvider, Provider<consent.ConsentRepository> consentRepositoryProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider, Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.tagManagerRepositoryProvider = tagManagerRepositoryProvider;
    this.consentConfigProvider = consentConfigProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public loginanalytics.LoginAnalytics get() {
    // The arguments follow LoginAnalytics's constructor order. The two Object slots, consent
    // config in third place and attribution tracker in fifth, would accept each other's values
    // without a compile error. If a provider throws, the later ones aren't read and no instance is
    // made.
    return new loginanalytics.LoginAnalytics(contextProvider.get(), tagManagerRepositoryProvider.get(), consentConfigProvider.get(), consentRepositoryProvider.get(), attributionTrackerProvider.get(), roxTrackerProvider.get(), firebaseAnalyticsProvider.get());
  }

  /**
   * Takes the same parameters, in the same order, as the constructor.
   */
  public static LoginModule_ProvideLoginAnalyticsFactory create(Provider<android.content.Context> contextProvider, Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider, Provider consentConfigProvider, Provider<consent.ConsentRepository> consentRepositoryProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider, Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new LoginModule_ProvideLoginAnalyticsFactory(contextProvider, tagManagerRepositoryProvider, consentConfigProvider, consentRepositoryProvider, attributionTrackerProvider, roxTrackerProvider, firebaseAnalyticsProvider);
  }
}
