/*
 * Two setters fill a RegisterOutroFragment's fields. injectTracker stores the
 * LegalNavigationContract in navigator, and injectPresenter stores the RegisterOutroViewModel in
 * viewModel.
 */
package com.jaldavex.register.ui.outro;

import app.presentation.effects.LegalNavigationContract;

/**
 * Injector for {@link RegisterOutroFragment RegisterOutroFragment}.
 */
public final class RegisterOutroFragmentInjector {

    public static void injectTracker(RegisterOutroFragment fragment, LegalNavigationContract navigator) {
        fragment.navigator = navigator;
    }

    public static void injectPresenter(RegisterOutroFragment fragment, RegisterOutroViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
