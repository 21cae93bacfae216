/*
 * Sets a RegisterUsernameFragment's viewModel field to the given RegisterUsernameViewModel without
 * checking it.
 */
package com.jaldavex.register.ui.username;

/**
 * Injector for {@link RegisterUsernameFragment RegisterUsernameFragment}.
 */
public final class RegisterUsernameFragmentInjector {

    public static void injectPresenter(RegisterUsernameFragment fragment, RegisterUsernameViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
