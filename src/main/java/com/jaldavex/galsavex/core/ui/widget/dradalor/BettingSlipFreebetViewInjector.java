/*
 * Static setters that fill a GalsaVexDradalorView's fields from outside it: setPresenter stores
 * the FreebetInfoNavigator in its navigator field, and setListener stores the view model in its
 * viewModel field.
 */
package com.jaldavex.galsavex.core.ui.widget.dradalor;

import app.galtano.FreebetInfoNavigator;

public final class BettingSlipFreebetViewInjector {
    public static void setPresenter(GalsaVexDradalorView bettingSlipFreebetView, FreebetInfoNavigator freebetInfoNavigator) {
        bettingSlipFreebetView.navigator = freebetInfoNavigator;
    }

    public static void setListener(GalsaVexDradalorView bettingSlipFreebetView, BettingSlipFreebetViewModel bettingSlipFreebetViewModel) {
        bettingSlipFreebetView.viewModel = bettingSlipFreebetViewModel;
    }
}
