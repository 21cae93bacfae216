/*
 * Supplies addresstracking.AddressTracker to the dependency graph from another package, so it
 * names the type in full. On each call, get() draws the context, the tracking settings and the
 * SdkFacade from their providers. It passes them to the constructor in that order.
 */
package addresstrackingimpl;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AddressTracker on each get(); wrap it in DoubleCheck for one instance. */
public final class AddressTracker_Factory implements Factory<addresstracking.AddressTracker> {
  private final Provider<android.content.Context> contextProvider;

  /**
   * No type argument, so its value is handed on as Object.
   */
  private final Provider trackingSettingsProvider;

  private final Provider<com.jaldavex.rox.SdkFacade> roxClientProvider;

  public AddressTracker_Factory(Provider<android.content.Context> contextProvider, Provider trackingSettingsProvider, Provider<com.jaldavex.rox.SdkFacade> roxClientProvider) {
    this.contextProvider = contextProvider;
    this.trackingSettingsProvider = trackingSettingsProvider;
    this.roxClientProvider = roxClientProvider;
  }

  @Override
  public addresstracking.AddressTracker get() {
    return new addresstracking.AddressTracker(contextProvider.get(), trackingSettingsProvider.get(), roxClientProvider.get());
  }

  public static AddressTracker_Factory create(Provider<android.content.Context> contextProvider, Provider trackingSettingsProvider, Provider<com.jaldavex.rox.SdkFacade> roxClientProvider) {
    return new AddressTracker_Factory(contextProvider, trackingSettingsProvider, roxClientProvider);
  }
}
