/*
 * Lets callers build an HtmlFullscreenViewModel from a SavedStateHandle alone by forwarding to
 * HtmlFullscreenViewModel_Factory, which supplies the context and the InAppMessageManager from its
 * providers.
 */
package com.jaldavex.inappmessage.ui.html;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class HtmlFullscreenViewModel_AssistedFactory_Impl implements HtmlFullscreenViewModel.Factory {
  private final HtmlFullscreenViewModel_Factory factory;

  HtmlFullscreenViewModel_AssistedFactory_Impl(HtmlFullscreenViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public HtmlFullscreenViewModel create(SavedStateHandle savedStateHandle) {
    return factory.create(savedStateHandle);
  }

  /**
   * Wraps one adapter instance in InstanceFactory.of to expose it as a Provider of the Factory
   * interface.
   */
  public static Provider<HtmlFullscreenViewModel.Factory> create(
      HtmlFullscreenViewModel_Factory factory) {
    return InstanceFactory.of(new HtmlFullscreenViewModel_AssistedFactory_Impl(factory));
  }
}
