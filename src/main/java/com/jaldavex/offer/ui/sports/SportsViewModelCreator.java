/*
 * Adapts SportsViewModelFactory to SportsViewModel.Factory. The instance method
 * create(SavedStateHandle) forwards the handle to createViewModel(). The static create(factory),
 * with the same name, wraps one new adapter in an InstanceFactory-built Provider.
 */
package com.jaldavex.offer.ui.sports;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;
import javax.inject.Provider;

public final class SportsViewModelCreator implements SportsViewModel.Factory {
  private final SportsViewModelFactory factory;

  SportsViewModelCreator(SportsViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public SportsViewModel create(SavedStateHandle savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }

  public static Provider<SportsViewModel.Factory> create(SportsViewModelFactory factory) {
    return InstanceFactory.of(new SportsViewModelCreator(factory));
  }
}
