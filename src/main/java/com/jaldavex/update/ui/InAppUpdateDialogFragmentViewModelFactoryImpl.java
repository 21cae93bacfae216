/*
 * Adapts the creator to the view model's AssistedFactory interface: create passes the
 * SavedStateHandle on to the creator's get, and the static create wraps one new factory in a
 * provider via InstanceFactory.of so it can be injected into fragments.
 */
package com.jaldavex.update.ui;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class InAppUpdateDialogFragmentViewModelFactoryImpl implements InAppUpdateDialogFragmentViewModel.AssistedFactory {
  private final InAppUpdateDialogFragmentViewModelCreator creator;

  InAppUpdateDialogFragmentViewModelFactoryImpl(InAppUpdateDialogFragmentViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public InAppUpdateDialogFragmentViewModel create(SavedStateHandle savedStateHandle) {
    return creator.get(savedStateHandle);
  }

  public static Provider<InAppUpdateDialogFragmentViewModel.AssistedFactory> create(
      InAppUpdateDialogFragmentViewModelCreator creator) {
    return InstanceFactory.of(new InAppUpdateDialogFragmentViewModelFactoryImpl(creator));
  }
}
