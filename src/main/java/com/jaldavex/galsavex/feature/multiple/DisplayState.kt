/*
 * Lists the states a selection screen can be told to show: nothing, loading, a bet recap,
 * dismissed, an information dialog, or closed.
 */
package com.jaldavex.galsavex.feature.multiple

import com.jaldavex.galsavex.domain.models.BettingSlipRecap
import com.jaldavex.galsavex.feature.recap.BetRecapUi

sealed class DisplayState {
    object DisplayNothing : DisplayState()
    object DisplayLoading : DisplayState()
    /**
     * Pairs the UI recap with its domain slip recap and records whether a re-offer was accepted.
     */
    data class DisplayRecap(
        val recapUi: BetRecapUi,
        val bettingSlipRecap: BettingSlipRecap,
        val reOfferAccepted: Boolean
    ) : DisplayState()

    object DisplayDismissed : DisplayState()
    /**
     * Holds the dialog's title, body and button text, plus whether the user may dismiss it.
     */
    data class DisplayInformationMessage(
        val title: String,
        val message: String,
        val positiveBtnText: String,
        val dismissable: Boolean
    ) : DisplayState()

    object DisplayClosed : DisplayState()
}
