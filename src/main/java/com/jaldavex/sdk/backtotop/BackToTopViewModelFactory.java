/*
 * Returns a new BackToTopManager from every get call through newInstance. The factory itself is a
 * single instance, created when getInstance first loads InstanceHolder.
 */
package com.jaldavex.sdk.backtotop;

import app.di.internal.Factory;

public final class BackToTopViewModelFactory implements Factory<BackToTopManager> {
  @Override
  public BackToTopManager get() {
    return newInstance();
  }

  public static BackToTopViewModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BackToTopManager newInstance() {
    return new BackToTopManager();
  }

  private static final class InstanceHolder {
    private static final BackToTopViewModelFactory INSTANCE = new BackToTopViewModelFactory();
  }
}
