/*
 * Declares a single inject method taking the WithdrawalConfirmationDialogFragment whose
 * dependencies an implementation supplies.
 */
package app.inject;

import com.jaldavex.payment.ui.WithdrawalConfirmationDialogFragment;

public interface WithdrawalConfirmationInjector {
    void inject(WithdrawalConfirmationDialogFragment atWithdrawalConfirmationDialogFragment);
}
