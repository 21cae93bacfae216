/*
 * Assigns a RegisterAddressDistrictStep to a RegisterAddressDistrictFragment's viewModel field
 * without checks, so null is stored as given.
 */
package com.jaldavex.register.ui.address;

/**
 * Injector for {@link RegisterAddressDistrictFragment RegisterAddressDistrictFragment}.
 */
public final class RegisterAddressDistrictFragmentInjector {

    public static void injectPresenter(RegisterAddressDistrictFragment fragment, RegisterAddressDistrictStep viewModel) {
        fragment.viewModel = viewModel;
    }
}
