/*
 * Assigns MyBetsFragment's two injected fields, one per static method on the given instance; both
 * must run before the fragment reads them.
 */
package com.jaldavex.evtavio.ui;

import betting.live.BetShareNavigator;

import app.di.factories.MediaStoreObserver;

public final class MyBetsFragmentMembersInjector {
  public static void injectNavigator(MyBetsFragment instance, BetShareNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectScreenshotInterceptor(MyBetsFragment instance,
      MediaStoreObserver screenshotInterceptor) {
    instance.screenshotInterceptor = screenshotInterceptor;
  }
}
