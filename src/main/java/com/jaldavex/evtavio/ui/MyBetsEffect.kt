/*
 * Defines the closed set of one-shot effects that MyBetsFragment reacts to, from tooltips and the
 * cashout dialog to scrolling and navigation. Because the class is sealed, the fragment's when
 * over these effects is checked as exhaustive, so a new subclass must get a branch there.
 */
package com.jaldavex.evtavio.ui

import android.view.View
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.match.domain.cashout.CashoutOfferDetails

sealed class MyBetsEffect {
    data class DisplayMissionEligibilityTooltip(val view: View) : MyBetsEffect()
    object Refresh : MyBetsEffect()
    object OpenHelp : MyBetsEffect()
    object Dismiss : MyBetsEffect()
    object Retry : MyBetsEffect()
    /**
     * Built by MyBetsMapper from a bet's result; winnings holds the potential winnings while the
     * bet is not settled.
     */
    data class DisplayFreebetsTooltip(
        val view: View,
        val isSettled: Boolean,
        val odds: Double,
        val stake: Double,
        val winnings: Double,
    ) : MyBetsEffect()
    object OpenFaq : MyBetsEffect()
    object OpenSupport : MyBetsEffect()
    /**
     * position is used as an adapter position and scrolled to with zero offset.
     */
    data class GoToPosition(val position: Int) : MyBetsEffect()
    data class DisplayCashout(
        val cashoutOffer: CashoutOffer.Valid,
        val betRecapUi: BetRecapUi,
        val cashoutOfferDetails: CashoutOfferDetails,
    ) : MyBetsEffect()

    object Close : MyBetsEffect()

    data class GoToShare(val bet: Bet) : MyBetsEffect()
    data class GoToMatchDetails(val matchId: Long) : MyBetsEffect()
}
