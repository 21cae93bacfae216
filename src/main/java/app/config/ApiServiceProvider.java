/*
 * Supplies an AppConfiguration to the dependency graph by reading it from a ContextConfigHolder.
 * The static provideApi does the read and passes the result through
 * Preconditions.checkNotNullProvided. get calls it on every request.
 */
package app.config;

import configuration.AppConfiguration;
import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ApiServiceProvider implements Factory<AppConfiguration> {
  private final ContextConfigHolder apiModule;

  public ApiServiceProvider(ContextConfigHolder apiModule) {
    this.apiModule = apiModule;
  }

  public static ApiServiceProvider create(ContextConfigHolder apiModule) {
    return new ApiServiceProvider(apiModule);
  }

  public static AppConfiguration provideApi(ContextConfigHolder instance) {
    return Preconditions.checkNotNullProvided(instance.getConfiguration());
  }

  @Override
  public AppConfiguration get() {
    // Nothing is cached, so each call re-reads the holder.
    return provideApi(apiModule);
  }
}
