/*
 * Static field injection for OutAppUpdateDialogFragment: one method sets the view model factory
 * and the other sets the activity view model factory, each a direct write to a fragment field.
 */
package com.jaldavex.update.ui;

public final class OutAppUpdateDialogFragmentInjector {
  public static void injectViewModelFactory(OutAppUpdateDialogFragment outAppUpdateDialogFragment,
      OutAppUpdateDialogFragmentViewModel.OutAppUpdateDialogFragmentViewModelFactory viewModelFactory) {
    outAppUpdateDialogFragment.viewModelFactory = viewModelFactory;
  }

  public static void injectContainerFactory(OutAppUpdateDialogFragment outAppUpdateDialogFragment,
      UpdateContainerActivityViewModel.Factory containerFactory) {
    outAppUpdateDialogFragment.activityViewModelFactory = containerFactory;
  }
}
