/*
 * Turns a BettingSlipRecap into the BetRecapUi shown after placing a bet, choosing one information
 * variant by bet type. Amount, stake, odds and the freebet flag are copied from the recap in every
 * case. The single variant reads the first selection to remove and labels it through
 * selectionLabel. System and multiple variants draw on betsInfos. All remaining types list the
 * selections to remove through toBetInfos, the only place freebetMode is used.
 */
package app.galsavex.recap

import app.zalritix.FreebetMode
import app.format.LocaleManager
import app.match.detail.clearNameForSport
import app.numeric.NumberConverter
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.features.galsavex.BetType
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap
import com.jaldavex.galsavex.feature.recap.BetRecapInformationUi
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.sport.ui.recap.SportStatusSelection

// Appends the handicap to the selection name when it is positive
private fun selectionLabel(selection: BettingSlipSelection): String {
    val selectionDto = selection.selectionDto
    // Only a strictly positive handicap is appended, so zero or a negative handicap leaves the
    // name unchanged. The value gets one decimal in the current locale: name "Over" with handicap
    // 2.5 gives "Over 2.5", or "Over 2,5" in a locale with a decimal comma.
    return if (selectionDto.handicap > 0) {
        selectionDto.name + String.format(LocaleManager.currentLocale, " %.1f", selectionDto.handicap)
    } else {
        selectionDto.name
    }
}

/**
 * Maps the recap to its ui model; an unknown bet type is shown as singles.
 */
fun BettingSlipRecap.toBetRecapUi(freebetMode: FreebetMode): BetRecapUi {
    val recap = this
    return BetRecapUi(
        betRecapInformation = when (recap.bettingSlipType) {
            BetType.SINGLE -> {
                // first() throws NoSuchElementException when bettingSlipSelectionsToRemove is
                // empty, and any further selections are ignored for a single bet.
                val selection = recap.bettingSlipSelectionsToRemove.first()
                BetRecapInformationUi.SingleBet(
                    sportName = selection.sportType,
                    eventName = selection.selectionName,
                    competitionName = selection.competitionName,
                    marketName = selection.market.name,
                    selectionName = selectionLabel(selection),
                    contestant1 = selection.contestants?.getOrNull(0)?.name
                        ?.let { clearNameForSport(it, selection.sportType) },
                    contestant2 = selection.contestants?.getOrNull(1)?.name
                        ?.let { clearNameForSport(it, selection.sportType) },
                    isLive = selection.isLive,
                    isChallengeEligible = recap.isChallengeEligible,
                    date = selection.startDate,
                    sportEnum = selection.marketDetails,
                    hasLiveStreaming = selection.isBettable
                )
            }
            BetType.SYSTEM -> {
                // A system bet shows only how many bet infos it holds, with no selection details
                // passed on.
                BetRecapInformationUi.SystemBet(
                    betCount = recap.betsInfos.size
                )
            }
            BetType.MULTIPLE -> {
                // There is one status per bet info, in the same order: live entries map to IsLive
                // and every other entry to IsOngoing.
                val selectionsSportsStatuses = recap.betsInfos.map {
                    if (it.isLive) SportStatusSelection.IsLive else SportStatusSelection.IsOngoing
                }
                BetRecapInformationUi.MultipleBet(
                    statusSelections = selectionsSportsStatuses,
                    multiplus = recap.multipleplus?.let { currentMultiplus ->
                        BetRecapInformationUi.MultipleRecapMultiplus(
                            percent = NumberConverter.doubleToLong(currentMultiplus.percent),
                            amount = currentMultiplus.amount
                        )
                    },
                    multiplusBoostedOdds = recap.boostedOdds?.let { currentBoostedOdds ->
                        BetRecapInformationUi.MultipleRecapBoostedOdds(
                            percent = NumberConverter.doubleToLong(currentBoostedOdds.percent),
                            odds = currentBoostedOdds.odds
                        )
                    },
                    isChallengeEligible = recap.isChallengeEligible,
                    safeBetEligible = recap.safeBetEligible,
                    selections = recap.betsInfos
                )
            }
            else -> {
                // This branch covers every other type, including singles. betCount is the size of
                // betsInfos, while the listed infos come from bettingSlipSelectionsToRemove.
                BetRecapInformationUi.SinglesBet(
                    betCount = recap.betsInfos.size,
                    isChallengeEligible = recap.isChallengeEligible,
                    singleBets = recap.bettingSlipSelectionsToRemove.toBetInfos(freebetMode)
                )
            }
        },
        amount = recap.potentialWinnings,
        stake = recap.totalStake,
        odds = recap.odds,
        isFreebet = recap.isFreebet
    )
}
