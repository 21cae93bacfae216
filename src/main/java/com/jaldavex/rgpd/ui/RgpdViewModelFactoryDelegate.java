/*
 * Adapts RgpdPrivacyCenterViewModelFactory to the RgpdPrivacyCenterViewModel.Factory interface by
 * forwarding createViewModel with the handle unchanged. provide wraps a new delegate with
 * InstanceFactory.of and returns it as a Provider of that interface.
 */
package com.jaldavex.rgpd.ui;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class RgpdViewModelFactoryDelegate implements RgpdPrivacyCenterViewModel.Factory {
  private final RgpdPrivacyCenterViewModelFactory viewModelFactory;

  /**
   * Package-private, so code outside this package obtains a delegate only through provide.
   */
  RgpdViewModelFactoryDelegate(RgpdPrivacyCenterViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static Provider<RgpdPrivacyCenterViewModel.Factory> provide(
      RgpdPrivacyCenterViewModelFactory viewModelFactory) {
    return InstanceFactory.of(new RgpdViewModelFactoryDelegate(viewModelFactory));
  }

  @Override
  public RgpdPrivacyCenterViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return viewModelFactory.createViewModel(savedStateHandle);
  }
}
