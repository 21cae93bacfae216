package com.jaldavex.galsavex.feature.ixriza

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.betting.BetChangeType
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.galsavex.BettingSlipStrings
import com.jaldavex.galsavex.domain.models.IxriZaData
import com.jaldavex.sdk.extension.replaceWhitespaceWithNbsp
import com.jakewharton.rxrelay2.PublishRelay
import app.format.CurrencyFormatter
import app.format.OddsFormatter
import io.reactivex.Observable

class IxriZaViewModel(
    appContext: Context,
    savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<IxriZaViewState, IxriZaNavigation>(
    appContext,
    IxriZaViewState(),
    savedStateHandle
) {
    /**
     * The key must match toArguments; without that entry, construction throws.
     */
    private val ixriZaData: IxriZaData =
        savedStateHandle.get<IxriZaData>("IxriZaDialogData")!!

    private val relay = PublishRelay.create<IxriZaEvent>()
    val events: Observable<IxriZaEvent> = relay

    init {
        updateState {
            // Formatted once so the struck-through text is exactly the start of potentialWinnings;
            // non-breaking spaces keep each amount on one line.
            val oldPotentialWinnings =
                CurrencyFormatter.formatTwoPlaces(ixriZaData.oldPotentialWinningsWithBonus).replaceWhitespaceWithNbsp()
            this.copy(
                title = if (ixriZaData.type == BetChangeType.ODDS_CHANGED) {
                    getString(BettingSlipStrings.odds_changed_message)
                } else {
                    getString(BettingSlipStrings.default_message)
                },
                oldOdds = OddsFormatter.formatOdds(ixriZaData.oldOdds),
                newOdds = OddsFormatter.formatOdds(ixriZaData.adjustedStake ?: ixriZaData.newOdds),
                stakeValue = CurrencyFormatter.formatTwoPlaces(ixriZaData.stake),
                // the old amount comes first so that this can be struck through on display
                potentialWinnings = oldPotentialWinnings + " " +
                    CurrencyFormatter.formatTwoPlaces(ixriZaData.winnings).replaceWhitespaceWithNbsp(),
                oldPotentialWinnings = oldPotentialWinnings,
                isFreebet = ixriZaData.isFreebet
            )
        }
    }

    /**
     * The event goes out before Dismiss, and both actions send back the unchanged IxriZaData.
     */
    fun confirmOffer() {
        relay.accept(IxriZaEvent.OnIxriZaAccepted(ixriZaData))
        sendEffect(IxriZaNavigation.Dismiss)
    }

    fun declineOffer() {
        relay.accept(IxriZaEvent.OnIxriZaRefused(ixriZaData))
        sendEffect(IxriZaNavigation.Dismiss)
    }

    companion object {
        fun toArguments(ixriZaData: IxriZaData): Map<String, IxriZaData> {
            return mapOf("IxriZaDialogData" to ixriZaData)
        }
    }
}
