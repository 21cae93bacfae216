package com.jaldavex.evtavio.ui

import android.view.View
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.match.domain.cashout.CashoutOfferDetails

/**
 * Objects carry no data and are single instances; data-class effects compare by their fields.
 */
sealed class EvtaVioEffect {
    data class DisplayMissionEligibilityTooltip(val view: View) : EvtaVioEffect()
    object Refresh : EvtaVioEffect()
    object OpenHelp : EvtaVioEffect()
    object Dismiss : EvtaVioEffect()
    object Retry : EvtaVioEffect()
    data class DisplayFreebetsTooltip(
        val view: View,
        val isSettled: Boolean,
        val odds: Double,
        val stake: Double,
        val winnings: Double,
    ) : EvtaVioEffect()
    object OpenFaq : EvtaVioEffect()
    object OpenSupport : EvtaVioEffect()
    data class GoToPosition(val position: Int) : EvtaVioEffect()
    /**
     * Typed to CashoutOffer.Valid, so an offer of any other kind cannot reach this effect.
     */
    data class DisplayCashout(
        val cashoutOffer: CashoutOffer.Valid,
        val betRecapUi: BetRecapUi,
        val cashoutOfferDetails: CashoutOfferDetails,
    ) : EvtaVioEffect()

    object Close : EvtaVioEffect()

    data class GoToShare(val bet: Bet) : EvtaVioEffect()
    data class GoToMatchDetails(val matchId: Long) : EvtaVioEffect()
}
