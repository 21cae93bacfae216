/*
 * Static field injection for InAppUpdateDialogFragment: each method writes one factory straight
 * into a fragment field, so the fragment can use these factories only after both have been
 * injected.
 */
package com.jaldavex.update.ui;

public final class InAppUpdateDialogFragmentInjector {
  public static void injectViewModelFactory(InAppUpdateDialogFragment inAppUpdateDialogFragment,
      InAppUpdateDialogFragmentViewModel.AssistedFactory viewModelFactory) {
    inAppUpdateDialogFragment.viewModelFactory = viewModelFactory;
  }

  public static void injectContainerFactory(InAppUpdateDialogFragment inAppUpdateDialogFragment,
      UpdateContainerActivityViewModel.Factory containerFactory) {
    inAppUpdateDialogFragment.activityViewModelFactory = containerFactory;
  }
}
