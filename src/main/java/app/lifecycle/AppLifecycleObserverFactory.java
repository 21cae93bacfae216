/*
 * Hands out a new AppLifecycleObserver on each get(), from one factory instance shared through
 * getInstance().
 */
package app.lifecycle;

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import app.di.internal.Factory;

public final class AppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  public static AppLifecycleObserverFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static AppLifecycleObserver createObserver() {
    return new AppLifecycleObserver();
  }

  @Override
  public AppLifecycleObserver get() {
    return createObserver();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the factory is created lazily and
   * once, under the JVM's class-initialization lock.
   */
  private static final class SingletonHolder {
    private static final AppLifecycleObserverFactory INSTANCE = new AppLifecycleObserverFactory();
  }
}
