package app.galsavex.recap

import app.zalritix.DradalorMode
import app.format.LocaleManager
import app.match.detail.clearNameForSport
import app.numeric.NumberConverter
import com.jaldavex.androidsportmodule.domain.galsavex.models.GalsaVexSelection
import com.jaldavex.androidsportmodule.features.galsavex.BetType
import com.jaldavex.androidsportmodule.features.galsavex.recap.GalsaVexRecap
import com.jaldavex.galsavex.feature.recap.BetRecapInformationUi
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.sport.ui.recap.SportStatusSelection

// Appends the handicap to the selection name when it is positive
private fun selectionLabel(selection: GalsaVexSelection): String {
    val selectionDto = selection.selectionDto
    // Only a positive handicap is appended, so zero or negative leaves the name as is. A handicap
    // of 2.5 adds " 2.5", with the current locale's decimal separator.
    return if (selectionDto.handicap > 0) {
        selectionDto.name + String.format(LocaleManager.getCurrentLocale(), " %.1f", selectionDto.handicap)
    } else {
        selectionDto.name
    }
}

/**
 * Maps the recap to its ui model; an unknown bet type is shown as singles.
 */
fun GalsaVexRecap.toBetRecapUi(dradalorMode: DradalorMode): BetRecapUi {
    val recap = this
    return BetRecapUi(
        betRecap = when (recap.galsaVexType) {
            BetType.SINGLE -> {
                // A single bet shows only the first selection. first() throws
                // NoSuchElementException when galsaVexSelectionsToRemove is empty.
                val selection = recap.galsaVexSelectionsToRemove.first()
                BetRecapInformationUi.SingleBet(
                    sportId = selection.sportType,
                    eventName = selection.eventName,
                    competitionName = selection.competitionName,
                    marketName = selection.market.name,
                    selectionName = selectionLabel(selection),
                    competitorName = selection.contestants?.getOrNull(0)?.name
                        ?.clearNameForSport(selection.sportType),
                    vsCompetitorName = selection.contestants?.getOrNull(1)?.name
                        ?.clearNameForSport(selection.sportType),
                    isLive = selection.isLive,
                    isChallengeEligible = recap.isChallengeEligible,
                    matchDate = selection.startDate,
                    marketDetails = selection.marketDetails,
                    isBettable = selection.isBettable
                )
            }
            // The number of bets is the size of betsInfos.
            BetType.SYSTEM -> {
                BetRecapInformationUi.SystemBet(
                    numberOfBets = recap.betsInfos.size
                )
            }
            BetType.MULTIPLE -> {
                // One status per bet info, in the same order. Any bet that is not live is shown as
                // ongoing.
                val selectionsSportsStatuses = recap.betsInfos.map {
                    if (it.isLive) SportStatusSelection.IsLive else SportStatusSelection.IsOngoing
                }
                BetRecapInformationUi.MultipleBet(
                    sportsStatus = selectionsSportsStatuses,
                    multiplus = recap.multipleplus?.let { currentMultiplus ->
                        BetRecapInformationUi.MultipleRecapMultiplus(
                            percentage = NumberConverter.doubleToLong(currentMultiplus.percent),
                            amount = currentMultiplus.amount
                        )
                    },
                    boostedOdds = recap.boostedOdds?.let { currentBoostedOdds ->
                        BetRecapInformationUi.MultipleRecapBoostedOdds(
                            percentage = NumberConverter.doubleToLong(currentBoostedOdds.percent),
                            odds = currentBoostedOdds.odds
                        )
                    },
                    isChallengeEligible = recap.isChallengeEligible,
                    valnoFenEligible = recap.valnofenEligible,
                    selection = recap.betsInfos
                )
            }
            else -> {
                // This branch covers every other type, including singles. nbOfBets is the size of
                // betsInfos, while the listed infos come from galsaVexSelectionsToRemove.
                BetRecapInformationUi.SinglesBet(
                    nbOfBets = recap.betsInfos.size,
                    isChallengeEligible = recap.isChallengeEligible,
                    betInfos = recap.galsaVexSelectionsToRemove.toBetInfos(dradalorMode)
                )
            }
        },
        winPrize = recap.potentialWinnings,
        bet = recap.totalStake,
        maximumTotalOddPrize = recap.odds,
        isDradalor = recap.isDradalor
    )
}
