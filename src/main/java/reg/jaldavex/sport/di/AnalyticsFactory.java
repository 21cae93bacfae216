/*
 * Supplies a ZenvotoConfig by calling the module's createPushConfig each time get runs, passing
 * the value through Preconditions.checkNotNullProvided.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.zenvoto.ZenvotoConfig;

public final class AnalyticsFactory implements Factory<ZenvotoConfig> {
  private final JaldavexRegModule component;

  public AnalyticsFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public ZenvotoConfig get() {
    return provideAnalytics(component);
  }

  /**
   * Only wraps the module; nothing is computed until get is called.
   */
  public static AnalyticsFactory create(JaldavexRegModule component) {
    return new AnalyticsFactory(component);
  }

  public static ZenvotoConfig provideAnalytics(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.createPushConfig());
  }
}
