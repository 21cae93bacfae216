/*
 * Turns two sources into the same BetRecapUi for the recap screen: a BettingSlipRecap from a slip
 * just placed, and a Bet paired with a valid cashout offer. Both pick a BetRecapInformationUi
 * variant from the bet kind and then fill amount, stake and odds. Single-bet data taken from a Bet
 * goes through fromBetSelection.
 */
package com.jaldavex.galsavex.feature.recap

import app.betting.BetLiveFilter
import app.betting.BetType
import com.jaldavex.galsavex.domain.models.BettingSlipRecap
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.match.domain.bet.toSportStatusSelection
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.sdk.extension.roundToScale
import com.jaldavex.sport.ui.recap.SportStatusSelection
import mission.mapping.MissionStatus
import sport.SportIdMapper
import kotlin.math.roundToLong

/**
 * The variant follows bettingSlipType. Amount, stake and odds come straight from the slip totals,
 * so only the SINGLE branch reads individual selections.
 */
fun BettingSlipRecap.fromBettingSlipRecap(): BetRecapUi {
    return BetRecapUi(
        betRecapInformation = when (bettingSlipType) {
            // Every selection field here comes from the first entry of selectionsToRemove, so an
            // empty list throws NoSuchElementException. The live flag is true only for
            // BetLiveFilter.TYPE_LIVE.
            BetType.SINGLE -> BetRecapInformationUi.SingleBet(
                selectionsToRemove.first().sportId,
                selectionsToRemove.first().eventName,
                selectionsToRemove.first().competitionName,
                selectionsToRemove.first().marketName,
                selectionsToRemove.first().name,
                contestant1,
                contestant2,
                isLive == BetLiveFilter.TYPE_LIVE,
                isChallengeEligible,
                selectionsToRemove.first().eventDate,
                SportIdMapper.fromId(selectionsToRemove.first().sportId)
            )
            // The count shown is the number of betInfos entries.
            BetType.SINGLES -> BetRecapInformationUi.SinglesBet(
                betInfos.size,
                isChallengeEligible,
                betInfos
            )
            BetType.MULTIPLE -> BetRecapInformationUi.MultipleBet(
                betInfos.map {
                    // Each entry becomes a live or ongoing status, in betInfos order.
                    if (it.isLive) SportStatusSelection.IsLive else SportStatusSelection.IsOngoing
                },
                multipleplus?.let {
                    // The percent is rounded to a whole number with roundToLong, which rounds ties
                    // up: 12.5 becomes 13 and 12.4 becomes 12.
                    BetRecapInformationUi.MultipleRecapMultiplus(
                        it.percent.roundToLong(),
                        it.amount
                    )
                },
                boostedOdds?.let {
                    // Same rounding as the multiplus percent.
                    BetRecapInformationUi.MultipleRecapBoostedOdds(
                        it.percent.roundToLong(),
                        it.odds
                    )
                },
                isChallengeEligible,
                safeBetEligible,
                betInfos
            )
            // System slips keep only the number of bet entries.
            BetType.SYSTEM -> BetRecapInformationUi.SystemBet(betInfos.size)
        },
        amount = totalWinning,
        stake = totalStake,
        odds = odds,
        isFreebet = isFreebet
    )
}

/**
 * Amount is the cashout offer's amount, and multiplus and boosted odds are always null here.
 * safeBetEligible is null when missionEligibles is null or holds no VALNOFEN entry, which hides
 * the eligibility banner in the view.
 */
fun Bet.fromBet(cashoutOffer: CashoutOffer.Valid): BetRecapUi {
    // Only multiples pick a valnofen, ranked by rewardLimit × rewardPercentage. For example, a 50
    // limit at 0.2 (10) wins over a 30 limit at 0.3 (9).
    return BetRecapUi(
        betRecapInformation = when (this) {
            is Bet.Single -> selection.fromBetSelection()
            is Bet.Multiple -> BetRecapInformationUi.MultipleBet(
                statusSelections = selections.map { it.toSportStatusSelection() },
                multiplus = null,
                multiplusBoostedOdds = null,
                // The valnofen with the highest possible reward is shown
                safeBetEligible = metagame?.missionEligibles
                    ?.filter { it.type == MissionStatus.VALNOFEN }
                    ?.maxByOrNull { it.rewardLimit * it.rewardPercentage }
            )
            is Bet.System -> BetRecapInformationUi.MultipleBet(
                statusSelections = selections.map { it.toSportStatusSelection() },
                multiplus = null,
                multiplusBoostedOdds = null
            )
        },
        amount = cashoutOffer.amount,
        stake = report.result.stake.roundToScale(),
        odds = report.result.odds.roundToScale()
    )
}
