/*
 * Puts a supplied view model into the activity's field so the activity uses that instance.
 */
package com.jaldavex.androidsportmodule.features.accountstatus;

public final class AccountStatusActivityInjector {
    public static void injectPresenter(AccountStatusActivity accountStatusActivity, AccountStatusViewModel viewModel) {
        accountStatusActivity.accountStatusViewModel = viewModel;
    }
}
