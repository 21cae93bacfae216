/*
 * Turns the dialog's two clicks into an analytics call followed by one-shot effects. The view
 * state is Unit, so effects are the only output.
 */
package com.jaldavex.galsavex.feature.balanceerror

import app.analytics.galsavex.BettingSlipAnalyticsTracker
import android.content.Context
import com.jaldavex.architecture.FragmentBaseViewModel

internal class BalanceErrorDialogViewModel(
    appContext: Context,
    private val analyticsManager: BettingSlipAnalyticsTracker
) :
    FragmentBaseViewModel<Unit, BalanceErrorEvent>(
        appContext = appContext,
        initialViewState = Unit
    ) {

    private fun trackShown() {
        analyticsManager.trackDepositPopupDeposit()
    }

    private fun trackDismissed() {
        analyticsManager.trackDepositPopupLater()
    }

    fun onCloseClicked() {
        trackDismissed()
        sendEffect(BalanceErrorEvent.Dismiss)
    }

    /**
     * Deposit is sent before Dismiss, so navigation is asked for first and the dialog closes after
     * it.
     */
    fun onDepositClicked() {
        trackShown()
        sendEffect(BalanceErrorEvent.Deposit)
        sendEffect(BalanceErrorEvent.Dismiss)
    }
}
