package com.jaldavex.register.ui;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import inject.Provider;

/**
 * Adapts the generated factory to RegulationViewModel.Factory. create2 only forwards the handle to
 * get.
 */
public final class RegulationViewModelFactoryProvider implements RegulationViewModel.Factory {
  private final RegulationViewModel_Factory provider;

  RegulationViewModelFactoryProvider(RegulationViewModel_Factory provider) {
    this.provider = provider;
  }

  public static Provider<RegulationViewModel.Factory> provideFactory(
      RegulationViewModel_Factory provider) {
    // The returned provider wraps this one adapter instance.
    return InstanceFactory.create(new RegulationViewModelFactoryProvider(provider));
  }

  @Override
  public RegulationViewModel create2(SavedStateHandle savedStateHandle) {
    return provider.get(savedStateHandle);
  }
}
