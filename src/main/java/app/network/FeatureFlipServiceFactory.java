/*
 * Supplies the withdraw feature flip: get pulls the registry from its provider and hands it to
 * provideService, which reads the flip through MyBetsCacheModule.
 */
package app.network;

import app.meldalio.FeatureFlip;
import app.meldalio.FeatureFlipRegistry;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class FeatureFlipServiceFactory implements Factory<FeatureFlip> {
  private final javax.inject.Provider<FeatureFlipRegistry> dependencyProvider;

  public FeatureFlipServiceFactory(javax.inject.Provider<FeatureFlipRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FeatureFlip get() {
    // The registry is fetched anew on every get call.
    return provideService(dependencyProvider.get());
  }

  public static FeatureFlipServiceFactory create(javax.inject.Provider<FeatureFlipRegistry> dependencyProvider) {
    return new FeatureFlipServiceFactory(dependencyProvider);
  }

  /**
   * Static form for callers that already hold a registry. The result passes through Preconditions.checkNotNullProvided.
   */
  public static FeatureFlip provideService(FeatureFlipRegistry dependency) {
    // featureFlipConfig has no JvmStatic annotation, so Java reaches it through INSTANCE.
    return Preconditions.checkNotNullProvided(MyBetsCacheModule.INSTANCE.featureFlipConfig(dependency));
  }
}
