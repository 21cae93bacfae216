/*
 * Sets the view-model factory and the activity view-model factory on an UploadConfirmationFragment
 * by direct field assignment. The two setters write separate fields, so they can run in either
 * order, and a repeated call replaces the earlier value.
 */
package com.jaldavex.documents.ui.flow.steps.uploadconfirmation;

import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel;

public final class UploadConfirmationFragment_MembersInjector {
  public static void injectViewModelFactory(UploadConfirmationFragment instance,
      UploadConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectActivityViewModelFactory(UploadConfirmationFragment instance,
      DocumentsActivityViewModel.Factory activityViewModelFactory) {
    instance.activityViewModelFactory = activityViewModelFactory;
  }
}
