/*
 * Turns a placed bet into the details the cashout flow needs, and an ongoing-offer DTO into a
 * typed cashout offer. Multiple and System bets use the same rules: the sport label is kept only
 * when all selections agree, and the live flag is set when any selection is live. Stake and odds
 * go through roundToScale in every branch.
 */
package app.cashout.placement

import com.jaldavex.match.api.bet.OngoingCashoutOfferDto
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.match.domain.cashout.CashoutOfferDetails
import com.jaldavex.sdk.extension.roundToScale

/**
 * Returns the first selection's sportLabel when every selection has that label, otherwise null.
 * For labels [A, A, B] the list is [true, true, false], so the result is null. It needs at least
 * one selection, since first() throws on an empty list.
 */
internal fun Bet.Multiple.commonMultipleValue() =
    selections.map { it.sportLabel == selections.first().sportLabel }
        .takeIf { !it.contains(false) }
        ?.let { selections.first().sportLabel }

internal fun Bet.System.commonSystemValue() =
    selections.map { it.sportLabel == selections.first().sportLabel }
        .takeIf { !it.contains(false) }
        ?.let { selections.first().sportLabel }

internal fun Bet.Multiple.anyMultipleSelectionCashoutable() =
    selections.any { it.isLive }

internal fun Bet.System.anySystemSelectionCashoutable() =
    selections.any { it.isLive }

internal fun Bet.toCashoutOfferDetails(): CashoutOfferDetails {
    return when (this) {
        is Bet.Multiple -> CashoutOfferDetails.Multiple(
            sportLabel = commonMultipleValue(),
            isLive = anyMultipleSelectionCashoutable(),
            betStake = report.result.stake.roundToScale(),
            betOdds = report.result.odds.roundToScale(),
            selectionsSize = selections.size
        )
        is Bet.System -> CashoutOfferDetails.Multiple(
            sportLabel = commonSystemValue(),
            isLive = anySystemSelectionCashoutable(),
            betStake = report.result.stake.roundToScale(),
            betOdds = report.result.odds.roundToScale(),
            selectionsSize = selections.size
        )
        is Bet.Single -> CashoutOfferDetails.Single(
            sportLabel = selection.sportLabel,
            isLive = isLive,
            betStake = report.result.stake.roundToScale(),
            betOdds = report.result.odds.roundToScale()
        )
    }
}

internal fun OngoingCashoutOfferDto.toCashoutOffer(): CashoutOffer? {
    // A status string with no matching ValidityStatus makes the whole function return null instead
    // of entering a branch.
    return when (status.toCashoutOfferStatus() ?: return null) {
        ValidityStatus.Valid -> CashoutOffer.Valid(
            betId = betId,
            amount = amount.roundToScale(),
            cancelBonus = cancelsBonus
        )
        ValidityStatus.Suspended -> CashoutOffer.Suspended(
            betId = betId
        )
        ValidityStatus.Ended -> CashoutOffer.Ended(
            betId = betId
        )
    }
}
