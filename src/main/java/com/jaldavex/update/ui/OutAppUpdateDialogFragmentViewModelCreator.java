/*
 * Builds OutAppUpdateDialogFragmentViewModel from a caller-supplied SavedStateHandle plus a
 * Context and an UpdateManager taken from providers. The providers are only stored at
 * construction; they are read when get runs, so each view model receives whatever the providers
 * return at that moment.
 */
package com.jaldavex.update.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import app.update.download.UpdateManager;

public final class OutAppUpdateDialogFragmentViewModelCreator {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  public OutAppUpdateDialogFragmentViewModelCreator(Provider<Context> contextProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.contextProvider = contextProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  public static OutAppUpdateDialogFragmentViewModelCreator create(
      Provider<Context> contextProvider, Provider<UpdateManager> updateManagerProvider) {
    return new OutAppUpdateDialogFragmentViewModelCreator(contextProvider, updateManagerProvider);
  }

  public static OutAppUpdateDialogFragmentViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, UpdateManager updateManager) {
    return new OutAppUpdateDialogFragmentViewModel(context, savedStateHandle, updateManager);
  }

  /**
   * Reads both providers on every call and passes the handle through untouched; the creator stores
   * no handle.
   */
  public OutAppUpdateDialogFragmentViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), savedStateHandle, updateManagerProvider.get());
  }
}
