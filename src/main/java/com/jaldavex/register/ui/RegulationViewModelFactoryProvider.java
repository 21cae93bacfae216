/*
 * Lets a RegulationViewModel_Factory be used as a RegulationViewModel.Factory. provideFactory
 * wraps one instance and returns it through InstanceFactory.of. Every later create call hands its
 * SavedStateHandle straight to that factory's get.
 */
package com.jaldavex.register.ui;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the generated factory to RegulationViewModel.Factory. create only forwards the handle to
 * get.
 */
public final class RegulationViewModelFactoryProvider implements RegulationViewModel.Factory {
  /**
   * Set once in the constructor; each create call goes through it.
   */
  private final RegulationViewModel_Factory provider;

  RegulationViewModelFactoryProvider(RegulationViewModel_Factory provider) {
    this.provider = provider;
  }

  public static Provider<RegulationViewModel.Factory> provideFactory(
      RegulationViewModel_Factory provider) {
    return InstanceFactory.of(new RegulationViewModelFactoryProvider(provider));
  }

  @Override
  public RegulationViewModel create(SavedStateHandle savedStateHandle) {
    return provider.get(savedStateHandle);
  }
}
