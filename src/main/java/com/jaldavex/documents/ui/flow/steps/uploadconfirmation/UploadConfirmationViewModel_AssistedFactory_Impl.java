/*
 * Adapts UploadConfirmationViewModel_Factory to the UploadConfirmationViewModel.Factory interface,
 * so callers pass only a SavedStateHandle and the delegate fills in every other dependency.
 */
package com.jaldavex.documents.ui.flow.steps.uploadconfirmation;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadConfirmationViewModel_AssistedFactory_Impl implements UploadConfirmationViewModel.Factory {
  private final UploadConfirmationViewModel_Factory delegateFactory;

  UploadConfirmationViewModel_AssistedFactory_Impl(UploadConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the handle unchanged; the delegate fetches the remaining dependencies from its
   * providers during this call.
   */
  @Override
  public UploadConfirmationViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.create(savedStateHandle);
  }

  /**
   * Builds one adapter around the delegate and returns it through InstanceFactory.of as a Provider
   * of the interface type.
   */
  public static Provider<UploadConfirmationViewModel.Factory> create(
      UploadConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.of(new UploadConfirmationViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
