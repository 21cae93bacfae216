/*
 * Assigns a BonusTncLoader to the viewModel field of a BonusTnCActivity.
 */
package com.jaldavex.androidsportmodule.features.bonus;

public final class BonusTnCActivityInjector {
    public static void injectBonusTnCPresenter(BonusTnCActivity activity, BonusTncLoader viewModel) {
        activity.viewModel = viewModel;
    }
}
