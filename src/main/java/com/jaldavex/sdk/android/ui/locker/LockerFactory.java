/*
 * Creates a new UiLocker on each get call. The factory is one shared instance, created when
 * getInstance first loads InstanceHolder.
 */
package com.jaldavex.sdk.android.ui.locker;

import app.di.internal.Factory;

public final class LockerFactory implements Factory<UiLocker> {
  @Override
  public UiLocker get() {
    return newInstance();
  }

  public static LockerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UiLocker newInstance() {
    return new UiLocker();
  }

  private static final class InstanceHolder {
    private static final LockerFactory INSTANCE = new LockerFactory();
  }
}
