/*
 * Builds an app.analytics.betfaster.BetFasterTracker on each get(). The constructor and the static
 * create store a context provider, a raw tracking settings provider and an SdkFacade provider.
 * Get() builds the tracker from Collections.emptySet(), which is immutable and the same instance
 * on every call.
 */
package betfastertracking;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BetFasterTracker on each get(); wrap it in DoubleCheck for one instance. */
public final class BetFasterTracker_Factory implements Factory<app.analytics.betfaster.BetFasterTracker> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider trackingSettingsProvider;

  private final Provider<com.jaldavex.rox.SdkFacade> roxClientProvider;

  public BetFasterTracker_Factory(Provider<android.content.Context> contextProvider, Provider trackingSettingsProvider, Provider<com.jaldavex.rox.SdkFacade> roxClientProvider) {
    this.contextProvider = contextProvider;
    this.trackingSettingsProvider = trackingSettingsProvider;
    this.roxClientProvider = roxClientProvider;
  }

  @Override
  public app.analytics.betfaster.BetFasterTracker get() {
    // The set passed in throws UnsupportedOperationException on add or remove, so the tracker
    // cannot fill it in place.
    return new app.analytics.betfaster.BetFasterTracker(java.util.Collections.emptySet());
  }

  public static BetFasterTracker_Factory create(Provider<android.content.Context> contextProvider, Provider trackingSettingsProvider, Provider<com.jaldavex.rox.SdkFacade> roxClientProvider) {
    return new BetFasterTracker_Factory(contextProvider, trackingSettingsProvider, roxClientProvider);
  }
}
