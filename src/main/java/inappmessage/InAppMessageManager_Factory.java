/*
 * Stores the context and analytics providers given to create and turns them into a manager on
 * demand, passing the values in constructor order.
 */
package inappmessage;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds InAppMessageManager on each get(); wrap it in DoubleCheck for one instance. */
public final class InAppMessageManager_Factory implements Factory<inappmessage.InAppMessageManager> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<analytics.AnalyticsManager> analyticsManagerProvider;

  public InAppMessageManager_Factory(Provider<android.content.Context> contextProvider, Provider<analytics.AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public inappmessage.InAppMessageManager get() {
    // The providers are called at each get(), not when the factory is built, so their own scoping
    // decides whether the context and analytics instances are shared.
    return new inappmessage.InAppMessageManager(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static InAppMessageManager_Factory create(Provider<android.content.Context> contextProvider, Provider<analytics.AnalyticsManager> analyticsManagerProvider) {
    return new InAppMessageManager_Factory(contextProvider, analyticsManagerProvider);
  }
}
