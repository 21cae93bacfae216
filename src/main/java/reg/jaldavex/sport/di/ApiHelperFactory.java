/*
 * Supplies an AppsFlyerConfig from the module's createAppsFlyerConfig, with one module call per
 * get and no caching here.
 */
package reg.jaldavex.sport.di;

import app.appsflyer.AppsFlyerConfig;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ApiHelperFactory implements Factory<AppsFlyerConfig> {
  private final JaldavexRegModule component;

  public ApiHelperFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public AppsFlyerConfig get() {
    return provideApiHelper(component);
  }

  /**
   * Static so the value can be built without a factory instance.
   */
  public static AppsFlyerConfig provideApiHelper(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.createAppsFlyerConfig());
  }
}
