/*
 * Writes the given view model straight into an already constructed LimitsItemView's viewModel
 * field.
 */
package com.jaldavex.limits.ui.sport.limitsitemview;

public final class LimitsItemViewInjector {
    public static void injectPresenter(LimitsItemView limitsItemView, LimitsItemViewModel viewModel) {
        limitsItemView.viewModel = viewModel;
    }
}
