/*
 * Assigns the given view model to a LimitsView's viewModel field.
 */
package com.jaldavex.limits.ui.sport.limitsview;

public final class LimitsViewInjector {
    public static void injectPresenter(LimitsView limitsView, LimitsViewModel viewModel) {
        limitsView.viewModel = viewModel;
    }
}
