package userbalance;

/** Sets the screen members the app component hands over. */
public final class UserBalanceInfoDialogActivityInjector {
    private UserBalanceInfoDialogActivityInjector() {
    }

    public static void injectViewModel(com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity instance, balance.BalanceSummary value) {
        instance.userBalanceInfoViewModel = value;
    }
}
