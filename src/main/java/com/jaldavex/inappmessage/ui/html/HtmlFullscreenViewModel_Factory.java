/*
 * Creates HtmlFullscreenViewModel instances from two stored providers plus a SavedStateHandle
 * supplied by the caller. create(handle) resolves both providers at call time, and newInstance
 * invokes the constructor.
 */
package com.jaldavex.inappmessage.ui.html;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.inappmessage.InAppMessageManager;

import javax.inject.Provider;

public final class HtmlFullscreenViewModel_Factory {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the InAppMessageManager, which becomes the view model's third constructor argument.
   */
  private final Provider<InAppMessageManager> userProvider;

  public HtmlFullscreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<InAppMessageManager> userProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }

  public static HtmlFullscreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<InAppMessageManager> userProvider) {
    return new HtmlFullscreenViewModel_Factory(contextProvider, userProvider);
  }

  /**
   * Here the handle sits second, between the context and the manager, unlike its position in
   * create's call chain inputs.
   */
  public static HtmlFullscreenViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      InAppMessageManager inAppMessageManager) {
    return new HtmlFullscreenViewModel(context, savedStateHandle, inAppMessageManager);
  }

  public HtmlFullscreenViewModel create(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), savedStateHandle, userProvider.get());
  }
}
