package com.jaldavex.galsavex.core.ui.widget.dradalor;

import app.galtano.DradalorInfoNavigator;

public final class GalsaVexDradalorViewInjector {
    /**
     * Each setter overwrites the view's field directly. Call them before the view reads navigator
     * or viewModel.
     */
    public static void setPresenter(GalsaVexDradalorView galsaVexDradalorView, DradalorInfoNavigator dradalorInfoNavigator) {
        galsaVexDradalorView.navigator = dradalorInfoNavigator;
    }

    public static void setListener(GalsaVexDradalorView galsaVexDradalorView, GalsaVexDradalorViewModel galsaVexDradalorViewModel) {
        galsaVexDradalorView.viewModel = galsaVexDradalorViewModel;
    }
}
