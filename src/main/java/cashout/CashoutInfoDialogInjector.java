package cashout;

/** Sets the screen members the app component hands over. */
public final class CashoutInfoDialogInjector {
    private CashoutInfoDialogInjector() {
    }

    public static void injectViewModel(com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain.CashoutInfoDialogActivity instance, app.cashout.CashoutExplainViewModel value) {
        instance.viewModel = value;
    }
}
