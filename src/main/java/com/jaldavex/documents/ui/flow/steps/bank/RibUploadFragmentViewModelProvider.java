/*
 * Factory that produces RibUploadFragmentViewModel2 suppliers. create builds it from providers for
 * Context, DocumentUploader and DocumentUploadTracker. get forwards those provider objects
 * unresolved through newInstance, so the supplier resolves them later in its own provide, once for
 * each view model.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import android.content.Context;

import app.di.internal.Factory;

import com.jaldavex.documents.manager.DocumentUploader;

import javax.inject.Provider;

import tracking.documents.DocumentUploadTracker;

public final class RibUploadFragmentViewModelProvider implements Factory<RibUploadFragmentViewModel2> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentUploader> documentManagerProvider;

  private final Provider<DocumentUploadTracker> documentRepositoryProvider;

  public RibUploadFragmentViewModelProvider(Provider<Context> contextProvider,
      Provider<DocumentUploader> documentManagerProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.documentManagerProvider = documentManagerProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  public static RibUploadFragmentViewModelProvider create(Provider<Context> contextProvider,
      Provider<DocumentUploader> documentManagerProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider) {
    return new RibUploadFragmentViewModelProvider(contextProvider, documentManagerProvider, documentRepositoryProvider);
  }

  /**
   * Creates a supplier without calling get on any of the providers.
   */
  public static RibUploadFragmentViewModel2 newInstance(Provider<Context> contextProvider,
      Provider<DocumentUploader> documentManagerProvider,
      Provider<DocumentUploadTracker> documentRepositoryProvider) {
    return new RibUploadFragmentViewModel2(contextProvider, documentManagerProvider, documentRepositoryProvider);
  }

  /**
   * Each call returns a new supplier, and all of them share this factory's three provider objects.
   */
  @Override
  public RibUploadFragmentViewModel2 get() {
    return newInstance(contextProvider, documentManagerProvider, documentRepositoryProvider);
  }
}
