package com.jaldavex.androidsportmodule.features.galsavex.balanceerror

import app.analytics.setup.GalsaVexTracker

/**
 * Forwards the dialog's two choices to the betting-slip tracker.
 */
class BalanceErrorViewModel(private val analyticsManager: GalsaVexTracker) {

    fun onDepositClicked() {
        analyticsManager.trackDepositInsufficientDeposit()
    }

    fun onCancelClicked() {
        analyticsManager.trackDepositInsufficientLater()
    }
}
