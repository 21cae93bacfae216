/*
 * Supplies AddressVerificationViewModel instances from providers for a Context, a DocumentManager
 * and a DocumentUploadTracker. provide resolves all three on each call and passes them to the view
 * model constructor in that order.
 */
package com.jaldavex.documents.ui.flow.steps.addressverification;

import android.content.Context;

import com.jaldavex.documents.manager.DocumentManager;

import app.injection.factory.ViewModelSupplier;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

public final class AddressVerificationViewModelCreator implements ViewModelSupplier<AddressVerificationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentManager> documentManagerProvider;

  /**
   * Supplies the DocumentUploadTracker, which is passed to the view model as its third constructor
   * argument.
   */
  private final Provider<DocumentUploadTracker> documentRepositoryProvider;

  public AddressVerificationViewModelCreator(Provider<Context> contextProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.documentManagerProvider = documentManagerProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  /**
   * Builds a new view model on every call.
   */
  @Override
  public AddressVerificationViewModel provide() {
    return new AddressVerificationViewModel(contextProvider.get(), documentManagerProvider.get(), documentRepositoryProvider.get());
  }
}
