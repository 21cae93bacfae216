package app.network;

import app.evtavio.EvtaVioRepository;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Produces Function0<Unit> from EvtaVioRepository through
 * EvtaVioCacheModule.INSTANCE.invalidateCacheAction. Each get calls it again.
 */
public final class ApiServiceFactory implements Factory<Function0<Unit>> {
  private final javax.inject.Provider<EvtaVioRepository> serviceProvider;

  public ApiServiceFactory(javax.inject.Provider<EvtaVioRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Function0<Unit> get() {
    return provideService(serviceProvider.get());
  }

  public static ApiServiceFactory create(javax.inject.Provider<EvtaVioRepository> serviceProvider) {
    return new ApiServiceFactory(serviceProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullProvided before it is returned.
   */
  public static Function0<Unit> provideService(EvtaVioRepository service) {
    return Preconditions.checkNotNullProvided(EvtaVioCacheModule.INSTANCE.invalidateCacheAction(service));
  }
}
