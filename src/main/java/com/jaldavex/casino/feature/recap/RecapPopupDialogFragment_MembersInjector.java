/*
 * Stores the given recap view-model factory directly into the dialog fragment's viewModelFactory
 * field.
 */
package com.jaldavex.casino.feature.recap;

public final class RecapPopupDialogFragment_MembersInjector {

    public static void injectFactory(RecapPopupDialogFragment recapPopupDialogFragment, RecapPopupViewModel.Factory factory) {
        recapPopupDialogFragment.viewModelFactory = factory;
    }
}
