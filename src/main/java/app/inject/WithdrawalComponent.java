/*
 * Exposes one accessor that returns the injector for WithdrawalConfirmationDialogFragment
 * instances.
 */
package app.inject;

public interface WithdrawalComponent {
    WithdrawalConfirmationInjector injector();
}
