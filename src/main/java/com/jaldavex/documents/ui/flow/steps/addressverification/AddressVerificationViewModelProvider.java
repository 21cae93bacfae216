/*
 * Factory that produces AddressVerificationViewModelCreator objects from three stored providers.
 * create builds the factory, and get passes the providers themselves, unresolved, to newInstance.
 * The creator therefore resolves the Context, DocumentManager and DocumentUploadTracker when it
 * provides a view model, not when it is created here.
 */
package com.jaldavex.documents.ui.flow.steps.addressverification;

import android.content.Context;

import app.di.internal.Factory;

import com.jaldavex.documents.manager.DocumentManager;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

public final class AddressVerificationViewModelProvider implements Factory<AddressVerificationViewModelCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentManager> documentManagerProvider;

  private final Provider<DocumentUploadTracker> documentRepositoryProvider;

  public AddressVerificationViewModelProvider(Provider<Context> contextProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.documentManagerProvider = documentManagerProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  public static AddressVerificationViewModelProvider create(Provider<Context> contextProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider) {
    return new AddressVerificationViewModelProvider(contextProvider, documentManagerProvider, documentRepositoryProvider);
  }

  /**
   * Takes providers rather than values, so no dependency is resolved at this point; the creator
   * calls get on them inside its own provide.
   */
  public static AddressVerificationViewModelCreator newInstance(Provider<Context> contextProvider,
      Provider<DocumentManager> documentManagerProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider) {
    return new AddressVerificationViewModelCreator(contextProvider, documentManagerProvider, documentRepositoryProvider);
  }

  /**
   * Every call returns a new creator, and all of them share the provider objects held by this
   * factory.
   */
  @Override
  public AddressVerificationViewModelCreator get() {
    return newInstance(contextProvider, documentManagerProvider, documentRepositoryProvider);
  }
}
