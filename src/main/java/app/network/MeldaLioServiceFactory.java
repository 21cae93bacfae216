package app.network;

import app.meldalio.MeldaLio;
import app.meldalio.MeldaLioRegistry;

import app.di.internal.d_2;
import app.di.internal.g_2;

/**
 * Turns the registry into a MeldaLio through EvtaVioCacheModule.INSTANCE.meldaLioConfig.
 */
public final class MeldaLioServiceFactory implements d_2<MeldaLio> {
  private final o30.a_2<MeldaLioRegistry> dependencyProvider;

  public MeldaLioServiceFactory(o30.a_2<MeldaLioRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MeldaLio get() {
    return provideService(dependencyProvider.get());
  }

  public static MeldaLioServiceFactory create(o30.a_2<MeldaLioRegistry> dependencyProvider) {
    return new MeldaLioServiceFactory(dependencyProvider);
  }

  /**
   * Static form for callers that already hold a registry. The result passes through g_2.d.
   */
  public static MeldaLio provideService(MeldaLioRegistry dependency) {
    return g_2.d(EvtaVioCacheModule.INSTANCE.meldaLioConfig(dependency));
  }
}
