package app.galsavex.recap

import app.zalritix.FreebetMode
import app.match.detail.clearNameForSport
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos

/**
 * Maps each selection to the bet infos shown in the recap.
 */
fun List<BettingSlipSelection>.toBetInfos(freebetMode: FreebetMode): List<BettingSlipBetInfos> {
    // One entry per selection, in the same order. contestant1 and contestant2 come from the first
    // two contestants and stay null when contestants is null or has fewer entries.
    // potentialWinnings is computed for the given freebetMode.
    return map { selection ->
        BettingSlipBetInfos(
            isLive = selection.isLive,
            odds = selection.selectionDto.odds,
            multiplusEligible = selection.canUseMultiplus(),
            stake = selection.stake.toDouble(),
            potentialWinnings = selection.calculateWinnings(freebetMode).toDouble(),
            isFreebet = selection.isFreebet,
            eventName = selection.selectionName,
            competitionName = selection.competitionName,
            marketName = selection.market.name,
            selectionName = selection.selectionDto.name,
            contestant1 = selection.contestants?.getOrNull(0)?.name
                ?.let { clearNameForSport(it, selection.sportType) },
            contestant2 = selection.contestants?.getOrNull(1)?.name
                ?.let { clearNameForSport(it, selection.sportType) },
            sportEnum = selection.marketDetails,
            hasLiveStreaming = selection.isBettable,
            date = selection.startDate
        )
    }
}
