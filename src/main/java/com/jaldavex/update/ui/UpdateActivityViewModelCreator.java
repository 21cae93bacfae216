/*
 * Builds UpdateActivityViewModel from a Context and an UpdateManager held as providers, which are
 * read only when get is called. Unlike the dialog creators, it needs no SavedStateHandle, so get
 * takes no arguments.
 */
package com.jaldavex.update.ui;

import android.content.Context;

import javax.inject.Provider;

import app.update.download.UpdateManager;

public final class UpdateActivityViewModelCreator {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  public UpdateActivityViewModelCreator(Provider<Context> contextProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.contextProvider = contextProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  public static UpdateActivityViewModelCreator create(Provider<Context> contextProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new UpdateActivityViewModelCreator(contextProvider, updateManagerProvider);
  }

  public static UpdateActivityViewModel newInstance(Context context, UpdateManager updateManager) {
    return new UpdateActivityViewModel(context, updateManager);
  }

  /**
   * Reads both providers on every call and returns a new view model each time.
   */
  public UpdateActivityViewModel get() {
    return newInstance(contextProvider.get(), updateManagerProvider.get());
  }
}
