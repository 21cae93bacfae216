/*
 * Makes the creator available as OutAppUpdateDialogFragmentViewModelFactory: create forwards the
 * SavedStateHandle to the creator's get, and the static create wraps a new factory in a provider
 * through InstanceFactory.of.
 */
package com.jaldavex.update.ui;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class OutAppUpdateDialogFragmentViewModelFactoryImpl implements OutAppUpdateDialogFragmentViewModel.OutAppUpdateDialogFragmentViewModelFactory {
  private final OutAppUpdateDialogFragmentViewModelCreator creator;

  OutAppUpdateDialogFragmentViewModelFactoryImpl(
      OutAppUpdateDialogFragmentViewModelCreator creator) {
    this.creator = creator;
  }

  /**
   * Each call produces a new view model bound to the given handle.
   */
  @Override
  public OutAppUpdateDialogFragmentViewModel create(SavedStateHandle savedStateHandle) {
    return creator.get(savedStateHandle);
  }

  public static Provider<OutAppUpdateDialogFragmentViewModel.OutAppUpdateDialogFragmentViewModelFactory> create(
      OutAppUpdateDialogFragmentViewModelCreator creator) {
    return InstanceFactory.of(new OutAppUpdateDialogFragmentViewModelFactoryImpl(creator));
  }
}
