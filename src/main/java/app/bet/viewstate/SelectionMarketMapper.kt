/*
 * Maps a bet selection to a market view state: market label, selection label, odds text in a value
 * colour, and the badge from toMarketState. Voided and Canceled selections are treated alike: they
 * show "-" instead of odds and, when showVoidedNote is set, get the localized note appended.
 */
package app.bet.viewstate

import app.ui2.ResourceProvider
import viewstate.ReferenceContent
import betting.live.AllBetsEffect
import betting.live.StringResources
import com.jaldavex.match.domain.bet.BetSelection
import com.jaldavex.match.domain.bet.BetSelectionResult
import com.jaldavex.evtavio.ui.view.EvtavioMarketView
import com.jaldavex.sdk.extension.toPriceString
import java.math.BigDecimal

/**
 * For a Canceled result with showVoidedNote true, "Team A" becomes "Team A (" + note + ")". Any
 * other result, or showVoidedNote false, returns the label unchanged.
 */
private fun getSelectionLabel(
    selectionLabel: String,
    result: BetSelectionResult,
    resourceProvider: ResourceProvider,
    showVoidedNote: Boolean,
): String =
    when {
        (result == BetSelectionResult.Voided || result == BetSelectionResult.Canceled) && showVoidedNote ->
            selectionLabel +
                    " (${resourceProvider.getString(StringResources.VOIDED_NOTE)})"

        else -> selectionLabel
    }

/**
 * Other results format the odds as a price string.
 */
private fun getOddsLabel(odds: BigDecimal, result: BetSelectionResult): String =
    when (result) {
        BetSelectionResult.Voided, BetSelectionResult.Canceled -> "-"
        else -> odds.toPriceString()
    }

/**
 * isLive and useLiveValueColor are independent: only useLiveValueColor picks the odds colour,
 * while isLive is passed on to the view state.
 */
fun BetSelection.toSelectionUiModel(
    isLive: Boolean,
    useLiveValueColor: Boolean,
    resourceProvider: ResourceProvider,
    showVoidedNote: Boolean,
): EvtavioMarketView.ViewState =
    EvtavioMarketView.ViewState(
        marketLabel = this.marketSelection.marketLabel,
        selectionLabel = getSelectionLabel(this.marketSelection.selectionLabel, this.result, resourceProvider, showVoidedNote),
        odds = ReferenceContent(
            visible = true,
            textColor = resourceProvider.getColor(if (useLiveValueColor) AllBetsEffect.LIVE_VALUE_COLOR else AllBetsEffect.VALUE_COLOR),
            text = getOddsLabel(this.marketSelection.odds, this.result),
        ),
        betStatus = this.result.toMarketState(),
        multiboostVisible = this.isMultiBoostEligible,
        isLive = isLive
    )
