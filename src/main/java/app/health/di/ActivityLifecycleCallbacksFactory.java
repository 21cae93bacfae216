/*
 * Supplies the Application.ActivityLifecycleCallbacks binding by resolving a
 * ServerStateLifecycleObserver and passing it to provideActivityLifecycleCallbacks on the shared
 * HealthModule.instance. The module's return value, not the observer, goes through
 * Preconditions.checkNotNullProvided before it is handed out.
 */
package app.health.di;

import android.app.Application;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import app.serverstate.lifecycle.ServerStateLifecycleObserver;

import javax.inject.Provider;

public final class ActivityLifecycleCallbacksFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  private final Provider<ServerStateLifecycleObserver> observerProvider;

  public ActivityLifecycleCallbacksFactory(Provider<ServerStateLifecycleObserver> observerProvider) {
    this.observerProvider = observerProvider;
  }

  public static ActivityLifecycleCallbacksFactory create(Provider<ServerStateLifecycleObserver> observerProvider) {
    return new ActivityLifecycleCallbacksFactory(observerProvider);
  }

  public static Application.ActivityLifecycleCallbacks provideActivityLifecycleCallbacks(
      ServerStateLifecycleObserver observer) {
    return Preconditions.checkNotNullProvided(HealthModule.instance.provideActivityLifecycleCallbacks(observer));
  }

  @Override public Application.ActivityLifecycleCallbacks get() {
    // The observer provider is asked once per get(), so each call passes whatever that provider
    // returns at that moment.
    return provideActivityLifecycleCallbacks(observerProvider.get());
  }
}
