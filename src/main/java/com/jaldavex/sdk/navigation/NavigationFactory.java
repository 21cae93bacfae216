/*
 * Supplies NavigationLockManager objects for dependency injection: getInstance returns one shared
 * factory, created lazily by its nested holder class, and every get call builds a new manager.
 */
package com.jaldavex.sdk.navigation;

import app.di.internal.Factory;

public final class NavigationFactory implements Factory<NavigationLockManager> {

  private static final class NavigationFactoryHolder {
    private static final NavigationFactory instance = new NavigationFactory();
  }

  public static NavigationFactory getInstance() {
    return NavigationFactoryHolder.instance;
  }

  public static NavigationLockManager newInstance() {
    return new NavigationLockManager();
  }

  @Override
  public NavigationLockManager get() {
    return newInstance();
  }
}
