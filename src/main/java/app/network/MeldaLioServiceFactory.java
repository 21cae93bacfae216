package app.network;

import app.meldalio.MeldaLio;
import app.meldalio.MeldaLioRegistry;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

/**
 * Turns the registry into a MeldaLio through MyBetsCacheModule.INSTANCE.meldaLioConfig.
 */
public final class MeldaLioServiceFactory implements Factory<MeldaLio> {
  private final javax.inject.Provider<MeldaLioRegistry> dependencyProvider;

  public MeldaLioServiceFactory(javax.inject.Provider<MeldaLioRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MeldaLio get() {
    return provideService(dependencyProvider.get());
  }

  public static MeldaLioServiceFactory create(javax.inject.Provider<MeldaLioRegistry> dependencyProvider) {
    return new MeldaLioServiceFactory(dependencyProvider);
  }

  /**
   * Static form for callers that already hold a registry. The result passes through Preconditions.checkNotNullProvided.
   */
  public static MeldaLio provideService(MeldaLioRegistry dependency) {
    return Preconditions.checkNotNullProvided(MyBetsCacheModule.INSTANCE.meldaLioConfig(dependency));
  }
}
