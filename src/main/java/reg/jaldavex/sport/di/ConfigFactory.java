/*
 * Supplies a DateFormatter taken from the module's createAnalyticsConfig, calling the module once
 * per get and storing no result.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.format.DateFormatter;

public final class ConfigFactory implements Factory<DateFormatter> {
  private final JaldavexRegModule component;

  public ConfigFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public DateFormatter get() {
    return provideConfig(component);
  }

  /**
   * Creates a new factory on each call, so callers that want one shared factory must keep the
   * returned instance.
   */
  public static ConfigFactory create(JaldavexRegModule component) {
    return new ConfigFactory(component);
  }

  public static DateFormatter provideConfig(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.createAnalyticsConfig());
  }
}
