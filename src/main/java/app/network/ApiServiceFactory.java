package app.network;

import app.evtavio.EvtaVioRepository;

import app.di.internal.d_2;
import app.di.internal.g_2;

import p30.w_2;

/**
 * Produces x30.a_2<w_2> from EvtaVioRepository through
 * EvtaVioCacheModule.INSTANCE.invalidateCacheAction. Each get calls it again.
 */
public final class ApiServiceFactory implements d_2<x30.a_2<w_2>> {
  private final o30.a_2<EvtaVioRepository> serviceProvider;

  public ApiServiceFactory(o30.a_2<EvtaVioRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public x30.a_2<w_2> get() {
    return provideService(serviceProvider.get());
  }

  public static ApiServiceFactory create(o30.a_2<EvtaVioRepository> serviceProvider) {
    return new ApiServiceFactory(serviceProvider);
  }

  /**
   * The module's result passes through g_2.d before it is returned.
   */
  public static x30.a_2<w_2> provideService(EvtaVioRepository service) {
    return g_2.d(EvtaVioCacheModule.INSTANCE.invalidateCacheAction(service));
  }
}
