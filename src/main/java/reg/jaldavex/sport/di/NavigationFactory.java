/*
 * Supplies an EventLock from JaldavexRegModule's static getNavigationConfig, so a single stateless
 * instance, created in the holder, is enough.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.jaldavex.sdk.navigation.EventLock;

public final class NavigationFactory implements Factory<EventLock> {
  @Override
  public EventLock get() {
    return provideNavigation();
  }

  public static NavigationFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Called on each get, and the returned object is not kept here.
   */
  public static EventLock provideNavigation() {
    return Preconditions.checkNotNullProvided(JaldavexRegModule.getNavigationConfig());
  }

  private static final class InstanceHolder {
    private static final NavigationFactory INSTANCE = new NavigationFactory();
  }
}
