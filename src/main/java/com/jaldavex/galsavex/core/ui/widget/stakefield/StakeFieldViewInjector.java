/*
 * Stores the given presenter in the view's viewModel field, replacing any earlier value.
 */
package com.jaldavex.galsavex.core.ui.widget.stakefield;

public final class StakeFieldViewInjector {
    public static void setPresenter(StakeFieldView stakeFieldView, StakeFieldPresenter stakeFieldPresenter) {
        stakeFieldView.viewModel = stakeFieldPresenter;
    }
}
