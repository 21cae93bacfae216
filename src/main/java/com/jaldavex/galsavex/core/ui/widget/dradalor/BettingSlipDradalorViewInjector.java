package com.jaldavex.galsavex.core.ui.widget.dradalor;

import app.galtano.DradalorInfoNavigator;

public final class BettingSlipDradalorViewInjector {
    /**
     * Each setter overwrites the view's field directly. Call them before the view reads navigator
     * or viewModel.
     */
    public static void setPresenter(GalsaVexDradalorView bettingSlipDradalorView, DradalorInfoNavigator dradalorInfoNavigator) {
        bettingSlipDradalorView.navigator = dradalorInfoNavigator;
    }

    public static void setListener(GalsaVexDradalorView bettingSlipDradalorView, BettingSlipDradalorViewModel bettingSlipDradalorViewModel) {
        bettingSlipDradalorView.viewModel = bettingSlipDradalorViewModel;
    }
}
