/*
 * Supplies a Kotlin no-argument callback returning Unit, built by the MyBetsCacheModule singleton
 * for a given MyBetsRepository. get resolves the repository provider and passes it to
 * provideService. Every call therefore yields a callback bound to whatever repository the provider
 * returns at that time.
 */
package app.network;

import app.evtavio.MyBetsRepository;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Produces Function0<Unit> from MyBetsRepository through
 * MyBetsCacheModule.INSTANCE.invalidateCacheAction. Each get calls it again.
 */
public final class ApiServiceFactory implements Factory<Function0<Unit>> {
  private final javax.inject.Provider<MyBetsRepository> serviceProvider;

  public ApiServiceFactory(javax.inject.Provider<MyBetsRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Function0<Unit> get() {
    return provideService(serviceProvider.get());
  }

  public static ApiServiceFactory create(javax.inject.Provider<MyBetsRepository> serviceProvider) {
    return new ApiServiceFactory(serviceProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullProvided before it is returned.
   */
  public static Function0<Unit> provideService(MyBetsRepository service) {
    // Only invalidateCacheAction runs here; the returned Function0 is not invoked, so any effect
    // it has happens later, when a caller invokes it.
    return Preconditions.checkNotNullProvided(MyBetsCacheModule.INSTANCE.invalidateCacheAction(service));
  }
}
