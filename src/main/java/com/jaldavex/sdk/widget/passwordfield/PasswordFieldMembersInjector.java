/*
 * Assigns the given view model factory directly to the password field view's viewModelProvider
 * field.
 */
package com.jaldavex.sdk.widget.passwordfield;

public final class PasswordFieldMembersInjector {

    public static void injectPasswordPolicy(
            PasswordFieldView instance,
            PasswordFieldViewModel.ViewModelFactory viewModelPasswordFactory
    ) {
        instance.viewModelProvider = viewModelPasswordFactory;
    }
}
