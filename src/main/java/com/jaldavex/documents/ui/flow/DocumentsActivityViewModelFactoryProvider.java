/*
 * Adapts a DocumentsActivityViewModelBuilder to the DocumentsActivityViewModel.Factory interface.
 * provide wraps one adapter in an InstanceFactory, and create forwards each SavedStateHandle to
 * the builder's get.
 */
package com.jaldavex.documents.ui.flow;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class DocumentsActivityViewModelFactoryProvider implements DocumentsActivityViewModel.Factory {
  private final DocumentsActivityViewModelBuilder builder;

  DocumentsActivityViewModelFactoryProvider(DocumentsActivityViewModelBuilder builder) {
    this.builder = builder;
  }

  public static Provider<DocumentsActivityViewModel.Factory> provide(
      DocumentsActivityViewModelBuilder builder) {
    return InstanceFactory.of(new DocumentsActivityViewModelFactoryProvider(builder));
  }

  /**
   * Every call yields a new view model, built by newInstance from the given handle.
   */
  @Override
  public DocumentsActivityViewModel create(SavedStateHandle handle) {
    return builder.get(handle);
  }
}
