/*
 * Stores a RegisterAddressTownFragment2 in the viewModel field of a RegisterAddressTownFragment
 * and overwrites any earlier value.
 */
package com.jaldavex.register.ui.address;

/**
 * Injector for {@link RegisterAddressTownFragment RegisterAddressTownFragment}.
 */
public final class RegisterAddressTownFragmentInjector {

    public static void injectPresenter(RegisterAddressTownFragment fragment, RegisterAddressTownFragment2 viewModel) {
        fragment.viewModel = viewModel;
    }
}
