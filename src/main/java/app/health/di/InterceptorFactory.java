/*
 * Supplies the OkHttp Interceptor binding: get() resolves a ServerErrorInterceptor from
 * bridgeProvider, and provideInterceptor passes it to provideServerStateInterceptor on
 * HealthModule.instance. The module's result is run through Preconditions.checkNotNullProvided
 * before it is returned.
 */
package app.health.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import app.health.interceptor.ServerErrorInterceptor;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final Provider<ServerErrorInterceptor> bridgeProvider;

  public InterceptorFactory(Provider<ServerErrorInterceptor> bridgeProvider) {
    this.bridgeProvider = bridgeProvider;
  }


  public static InterceptorFactory create(Provider<ServerErrorInterceptor> bridgeProvider) {
    return new InterceptorFactory(bridgeProvider);
  }

  /**
   * Being static, it can be called with an already resolved ServerErrorInterceptor and no factory
   * instance.
   */
  public static Interceptor provideInterceptor(ServerErrorInterceptor bridge) {
    return Preconditions.checkNotNullProvided(HealthModule.instance.provideServerStateInterceptor(bridge));
  }

  @Override public Interceptor get() {
    return provideInterceptor(bridgeProvider.get());
  }
}
