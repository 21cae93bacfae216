/*
 * Assigns a BonusesWebView to the bonusWebViewModel field of a given BonusWebActivity.
 */
package com.jaldavex.androidsportmodule.features.bonus;

public final class BonusWebActivityInjector {
    public static void injectBonusWebPresenter(BonusWebActivity activity, BonusesWebView bonusWebViewModel) {
        activity.bonusWebViewModel = bonusWebViewModel;
    }
}
