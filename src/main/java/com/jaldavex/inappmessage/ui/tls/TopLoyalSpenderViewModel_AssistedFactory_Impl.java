/*
 * Lets callers build a TopLoyalSpenderViewModel from a SavedStateHandle alone by forwarding to
 * TopLoyalSpenderViewModel_Factory. That factory supplies the context, InAppMessageManager,
 * MissionManager and MissionTracker from its providers.
 */
package com.jaldavex.inappmessage.ui.tls;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class TopLoyalSpenderViewModel_AssistedFactory_Impl implements TopLoyalSpenderViewModel.Factory {
  private final TopLoyalSpenderViewModel_Factory factory;

  TopLoyalSpenderViewModel_AssistedFactory_Impl(TopLoyalSpenderViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public TopLoyalSpenderViewModel create(SavedStateHandle savedStateHandle) {
    return factory.create(savedStateHandle);
  }

  /**
   * Wraps one adapter instance in InstanceFactory.of to expose it as a Provider of the Factory
   * interface.
   */
  public static Provider<TopLoyalSpenderViewModel.Factory> create(
      TopLoyalSpenderViewModel_Factory factory) {
    return InstanceFactory.of(new TopLoyalSpenderViewModel_AssistedFactory_Impl(factory));
  }
}
