/*
 * Assigns a RegisterNationalityViewModel to the viewModel field of a RegisterNationalityFragment
 * and replaces any earlier value.
 */
package com.jaldavex.register.ui.nationality;

/**
 * Injector for {@link RegisterNationalityFragment RegisterNationalityFragment}.
 */
public final class RegisterNationalityFragmentInjector {

    public static void injectPresenter(RegisterNationalityFragment fragment, RegisterNationalityViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
