/*
 * Builds UpdateContainerActivityViewModel from a Context alone, taken from a provider. The
 * provider is read once per get call, never at construction.
 */
package com.jaldavex.update.ui;

import android.content.Context;

import javax.inject.Provider;

public final class UpdateContainerActivityViewModelCreator {
  private final Provider<Context> contextProvider;

  public UpdateContainerActivityViewModelCreator(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static UpdateContainerActivityViewModelCreator create(Provider<Context> contextProvider) {
    return new UpdateContainerActivityViewModelCreator(contextProvider);
  }

  public static UpdateContainerActivityViewModel newInstance(Context context) {
    return new UpdateContainerActivityViewModel(context);
  }

  /**
   * Each call returns a new view model.
   */
  public UpdateContainerActivityViewModel get() {
    return newInstance(contextProvider.get());
  }
}
