/*
 * Supplies RibUploadFragmentViewModel instances through the ViewModelSupplier interface, using
 * providers for a Context, a DocumentUploader and a DocumentUploadTracker. provide resolves all
 * three on each call and passes them to the constructor in that order.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import android.content.Context;

import com.jaldavex.documents.manager.DocumentUploader;

import app.injection.factory.ViewModelSupplier;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

public final class RibUploadFragmentViewModel2 implements ViewModelSupplier<RibUploadFragmentViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the DocumentUploader, which is passed to the view model as its second constructor
   * argument.
   */
  private final Provider<DocumentUploader> documentManagerProvider;

  private final Provider<DocumentUploadTracker> documentRepositoryProvider;

  public RibUploadFragmentViewModel2(Provider<Context> contextProvider,
      Provider<DocumentUploader> documentManagerProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.documentManagerProvider = documentManagerProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public RibUploadFragmentViewModel provide() {
    return new RibUploadFragmentViewModel(contextProvider.get(), documentManagerProvider.get(), documentRepositoryProvider.get());
  }
}
