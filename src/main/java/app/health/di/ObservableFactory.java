package app.health.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import app.health.interceptor.ServerErrorInterceptor;

import common.Unit;

import javax.inject.Provider;

import io.reactivex.m_2;

/**
 * Supplies the Unit stream that HealthModule.instance derives from a ServerErrorInterceptor. The
 * interceptor is taken from the provider on each get().
 */
public final class ObservableFactory implements Factory<m_2<Unit>> {
  private final Provider<ServerErrorInterceptor> bridgeProvider;

  public ObservableFactory(Provider<ServerErrorInterceptor> bridgeProvider) {
    this.bridgeProvider = bridgeProvider;
  }

  public static ObservableFactory create(Provider<ServerErrorInterceptor> bridgeProvider) {
    return new ObservableFactory(bridgeProvider);
  }

  /**
   * Static, so callers that already hold the interceptor can skip the provider.
   */
  public static m_2<Unit> provideObservable(ServerErrorInterceptor bridge) {
    return Preconditions.checkNotNullProvided(HealthModule.instance.provideServerStateObservable(bridge));
  }

  @Override public m_2<Unit> get() {
    return provideObservable(bridgeProvider.get());
  }
}
