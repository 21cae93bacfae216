/*
 * Dependency factory that returns a new featureflags.FeatureFlags, typed as flags.FeatureFlags, on
 * each get().
 */
package featureflags;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds FeatureFlags on each get(); wrap it in DoubleCheck for one instance. */
public final class FeatureFlags_Factory implements Factory<flags.FeatureFlags> {
  private final Provider<configuration.AppConfiguration> appConfigurationProvider;

  public FeatureFlags_Factory(Provider<configuration.AppConfiguration> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public flags.FeatureFlags get() {
    // The configuration is pulled from its provider on every call and passed to the constructor.
    return new featureflags.FeatureFlags(appConfigurationProvider.get());
  }

  public static FeatureFlags_Factory create(Provider<configuration.AppConfiguration> appConfigurationProvider) {
    return new FeatureFlags_Factory(appConfigurationProvider);
  }
}
