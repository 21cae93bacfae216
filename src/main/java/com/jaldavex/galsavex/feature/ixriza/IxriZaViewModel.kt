/*
 * Turns ReOfferData from saved state into display text for a re-offer dialog and reports the
 * user's answer. The data is read under the key toArguments writes and formatted once in init into
 * ReOfferViewState. confirmOffer or declineOffer then hands the data back unchanged, each pushing
 * an event on the relay before sending Dismiss.
 */
package com.jaldavex.galsavex.feature.ixriza

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.betting.BetChangeType
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.galsavex.BettingSlipStrings
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.sdk.extension.replaceWhitespaceWithNbsp
import com.jakewharton.rxrelay2.PublishRelay
import app.format.CurrencyFormatter
import app.format.OddsFormatter
import io.reactivex.Observable

class IxriZaViewModel(
    appContext: Context,
    savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<ReOfferViewState, ReOfferNavigation>(
    appContext,
    ReOfferViewState(),
    savedStateHandle
) {
    /**
     * Throws at construction unless the arguments came from toArguments; the key must match
     * exactly.
     */
    private val reOfferData: ReOfferData =
        savedStateHandle.get<ReOfferData>("IxriZaDialogData")!!

    /**
     * Holds no history, so events accepted before a subscriber attaches to events are lost.
     */
    private val relay = PublishRelay.create<ReOfferEvent>()
    val events: Observable<ReOfferEvent> = relay

    init {
        updateState {
            // Reused in both fields below, so the text the fragment strikes through equals the
            // start of potentialWinnings; for example, old 10.00 and new 12.50 give "10.00 12.50".
            val oldPotentialWinnings =
                CurrencyFormatter.formatTwoPlaces(reOfferData.oldPotentialWinningsWithBonus).replaceWhitespaceWithNbsp()
            this.copy(
                title = if (reOfferData.type == BetChangeType.ODDS_CHANGED) {
                    getString(BettingSlipStrings.odds_changed_message)
                } else {
                    getString(BettingSlipStrings.default_message)
                },
                oldOdds = OddsFormatter.formatOdds(reOfferData.oldOdds),
                newOdds = OddsFormatter.formatOdds(reOfferData.adjustedStake ?: reOfferData.newOdds),
                stakeValue = CurrencyFormatter.formatTwoPlaces(reOfferData.stake),
                // the old amount comes first so that this can be struck through on display
                potentialWinnings = oldPotentialWinnings + " " +
                    CurrencyFormatter.formatTwoPlaces(reOfferData.winnings).replaceWhitespaceWithNbsp(),
                oldPotentialWinnings = oldPotentialWinnings,
                isFreebet = reOfferData.isFreebet
            )
        }
    }

    fun confirmOffer() {
        relay.accept(ReOfferEvent.OnReOfferAccepted(reOfferData))
        sendEffect(ReOfferNavigation.Dismiss)
    }

    fun declineOffer() {
        relay.accept(ReOfferEvent.OnReOfferRefused(reOfferData))
        sendEffect(ReOfferNavigation.Dismiss)
    }

    companion object {
        fun toArguments(reOfferData: ReOfferData): Map<String, ReOfferData> {
            return mapOf("IxriZaDialogData" to reOfferData)
        }
    }
}
