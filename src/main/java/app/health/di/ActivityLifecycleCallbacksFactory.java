package app.health.di;

import android.app.Application;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import app.serverstate.lifecycle.ServerStateLifecycleObserver;

public final class ActivityLifecycleCallbacksFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  /**
   * Goes through the shared HealthModule.instance. The returned callbacks are built on the
   * observer passed in.
   */
  public static Application.ActivityLifecycleCallbacks provideActivityLifecycleCallbacks(
      ServerStateLifecycleObserver observer) {
    return Preconditions.checkNotNullProvided(HealthModule.instance.provideActivityLifecycleCallbacks(observer));
  }
}
