/*
 * Supplies an Observable<Unit> by resolving a ServerErrorInterceptor and passing it to
 * provideServerStateObservable on HealthModule.instance, with the result run through
 * Preconditions.checkNotNullProvided. It takes the same input type as InterceptorFactory, so both
 * bindings derive from a ServerErrorInterceptor; whether they share one instance depends on what
 * bridgeProvider returns.
 */
package app.health.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import app.health.interceptor.ServerErrorInterceptor;

import kotlin.Unit;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class ObservableFactory implements Factory<Observable<Unit>> {
  private final Provider<ServerErrorInterceptor> bridgeProvider;

  public ObservableFactory(Provider<ServerErrorInterceptor> bridgeProvider) {
    this.bridgeProvider = bridgeProvider;
  }

  public static ObservableFactory create(Provider<ServerErrorInterceptor> bridgeProvider) {
    return new ObservableFactory(bridgeProvider);
  }

  public static Observable<Unit> provideObservable(ServerErrorInterceptor bridge) {
    return Preconditions.checkNotNullProvided(HealthModule.instance.provideServerStateObservable(bridge));
  }

  @Override public Observable<Unit> get() {
    return provideObservable(bridgeProvider.get());
  }
}
