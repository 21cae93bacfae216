/*
 * Turns the two balance-error dialog choices into tracking events. It holds no state and only
 * forwards each call to the tracker.
 */
package com.jaldavex.androidsportmodule.features.galsavex.balanceerror

import app.analytics.setup.BettingSlipTracker

class BalanceErrorViewModel(private val analyticsManager: BettingSlipTracker) {

    fun onDepositClicked() {
        analyticsManager.trackDepositInsufficientDeposit()
    }

    fun onCancelClicked() {
        analyticsManager.trackDepositInsufficientLater()
    }
}
