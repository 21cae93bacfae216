/*
 * Assigns the given factory directly to the fragment's viewModelFactory field, which must be
 * visible from this package.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation;

public final class IdentityConfirmationFragmentMembersInjector {
    public static void injectViewModelFactory(IdentityConfirmationFragment identityConfirmationFragment, IdentityConfirmationViewModel.Factory factory) {
        identityConfirmationFragment.viewModelFactory = factory;
    }
}
