/*
 * Sets a RegisterAddressFragment's viewModel field to the given RegisterAddressFragment2 and
 * replaces its previous value.
 */
package com.jaldavex.register.ui.address;

/**
 * Injector for {@link RegisterAddressFragment RegisterAddressFragment}.
 */
public final class RegisterAddressFragmentInjector {

    public static void injectPresenter(RegisterAddressFragment fragment, RegisterAddressFragment2 viewModel) {
        fragment.viewModel = viewModel;
    }
}
