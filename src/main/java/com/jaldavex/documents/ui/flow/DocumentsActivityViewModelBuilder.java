/*
 * Builds DocumentsActivityViewModel instances by pairing a Context from a provider with a
 * SavedStateHandle supplied by the caller. create wraps the provider, and get resolves the
 * provider on each call before delegating to newInstance.
 */
package com.jaldavex.documents.ui.flow;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class DocumentsActivityViewModelBuilder {
  private final Provider<Context> contextProvider;

  public DocumentsActivityViewModelBuilder(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DocumentsActivityViewModelBuilder create(Provider<Context> contextProvider) {
    return new DocumentsActivityViewModelBuilder(contextProvider);
  }

  public static DocumentsActivityViewModel newInstance(Context context, SavedStateHandle handle) {
    return new DocumentsActivityViewModel(context, handle);
  }

  /**
   * The Context is requested from the provider on every call, so nothing is cached between view
   * models.
   */
  public DocumentsActivityViewModel get(SavedStateHandle handle) {
    return newInstance(contextProvider.get(), handle);
  }
}
