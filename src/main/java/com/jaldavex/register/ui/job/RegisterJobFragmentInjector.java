/*
 * Sets a RegisterJobFragment's viewModel field to the given RegisterJobViewModel.
 */
package com.jaldavex.register.ui.job;

/**
 * Injector for {@link RegisterJobFragment RegisterJobFragment}.
 */
public final class RegisterJobFragmentInjector {

    public static void injectPresenter(RegisterJobFragment fragment, RegisterJobViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
