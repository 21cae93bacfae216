/*
 * Creates UploadConfirmationViewModel instances by combining four stored providers with a
 * SavedStateHandle that the caller supplies on each call. The static create only stores the
 * providers. The instance create resolves each provider at call time and hands the values to
 * newInstance, which invokes the constructor.
 */
package com.jaldavex.documents.ui.flow.steps.uploadconfirmation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jaldavex.documents.manager.DocumentManager;
import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;
import tracking.documents.DocumentUploadTracker;

public final class UploadConfirmationViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionManager> userProvider;

  /**
   * Supplies the DocumentUploadTracker, which becomes the view model's third constructor argument.
   */
  private final Provider<DocumentUploadTracker> paymentProvider;

  private final Provider<DocumentManager> documentManagerProvider;

  public UploadConfirmationViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserSessionManager> userProvider, Provider<DocumentUploadTracker> paymentProvider,
      Provider<DocumentManager> documentManagerProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.paymentProvider = paymentProvider;
    this.documentManagerProvider = documentManagerProvider;
  }

  public static UploadConfirmationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionManager> userProvider, Provider<DocumentUploadTracker> paymentProvider,
      Provider<DocumentManager> documentManagerProvider) {
    return new UploadConfirmationViewModel_Factory(contextProvider, userProvider, paymentProvider, documentManagerProvider);
  }

  /**
   * Arguments reach the constructor in this exact order: context, session manager, tracker,
   * document manager, then the handle.
   */
  public static UploadConfirmationViewModel newInstance(Context context,
      UserSessionManager user, DocumentUploadTracker payment, DocumentManager documentManager,
      SavedStateHandle savedStateHandle) {
    return new UploadConfirmationViewModel(context, user, payment, documentManager, savedStateHandle);
  }

  /**
   * Calls get() on all four providers for every view model, so each instance receives whatever the
   * providers return at that moment.
   */
  public UploadConfirmationViewModel create(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), userProvider.get(), paymentProvider.get(), documentManagerProvider.get(), savedStateHandle);
  }
}
