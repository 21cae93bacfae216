/*
 * Stores the given BirthdateViewModel directly in the view's viewModel field.
 */
package com.jaldavex.sdk.widget.birthdatefield;

public final class BirthdateFieldMembersInjector {

    public static void injectValidator(BirthdateFieldView instance, BirthdateViewModel viewModelBirthdateFactory) {
        instance.viewModel = viewModelBirthdateFactory;
    }
}
