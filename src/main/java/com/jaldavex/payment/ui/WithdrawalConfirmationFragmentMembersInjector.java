/*
 * Writes the view model factory straight into the dialog fragment's field, overwriting any earlier
 * value.
 */
package com.jaldavex.payment.ui;

public final class WithdrawalConfirmationFragmentMembersInjector {
    public static void injectViewModelFactory(WithdrawalConfirmationDialogFragment withdrawalConfirmationDialogFragment, WithdrawalConfirmationViewModel.Factory factory) {
        withdrawalConfirmationDialogFragment.viewModelFactory = factory;
    }
}
