/*
 * Builds a PaymentAnalytics from a context, an attribution tracker and a RoxTracker, pulling each
 * from its provider at the moment get() is called. The static create is a plain shortcut to the
 * constructor.
 */
package paymentconfig;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds PaymentAnalytics on each get(); wrap it in DoubleCheck for one instance. */
public final class PaymentConfigModule_ProvideAnalyticsFactory implements Factory<paymentanalytics.PaymentAnalytics> {
  private final Provider<android.content.Context> contextProvider;

  /**
   * A raw Provider, so its get() yields a plain Object that is passed on as it comes.
   */
  private final Provider attributionTrackerProvider;

  private final Provider<analytics3.RoxTracker> roxTrackerProvider;

  public PaymentConfigModule_ProvideAnalyticsFactory(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.roxTrackerProvider = roxTrackerProvider;
  }

  @Override
  public paymentanalytics.PaymentAnalytics get() {
    // Java evaluates the three get() calls left to right, once each per build, and their order
    // must match the PaymentAnalytics constructor's parameters.
    return new paymentanalytics.PaymentAnalytics(contextProvider.get(), attributionTrackerProvider.get(), roxTrackerProvider.get());
  }

  public static PaymentConfigModule_ProvideAnalyticsFactory create(Provider<android.content.Context> contextProvider, Provider attributionTrackerProvider, Provider<analytics3.RoxTracker> roxTrackerProvider) {
    return new PaymentConfigModule_ProvideAnalyticsFactory(contextProvider, attributionTrackerProvider, roxTrackerProvider);
  }
}
