/*
 * Stores the given MediaStoreObserver in ShareActivity's screenshotInterceptor field, replacing
 * any earlier value.
 */
package com.jaldavex.evtavio.share.ui;

import app.di.factories.MediaStoreObserver;

public final class ShareActivityInjector {

  public static void injectShareService(ShareActivity instance, MediaStoreObserver shareService) {
    instance.screenshotInterceptor = shareService;
  }
}
