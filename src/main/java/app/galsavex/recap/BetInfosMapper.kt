package app.galsavex.recap

import app.zalritix.DradalorMode
import app.match.detail.clearNameForSport
import com.jaldavex.androidsportmodule.domain.galsavex.models.GalsaVexSelection
import com.jaldavex.galsavex.feature.recap.GalsaVexBetInfos

/**
 * Maps each selection to the bet infos shown in the recap.
 */
fun List<GalsaVexSelection>.toBetInfos(dradalorMode: DradalorMode): List<GalsaVexBetInfos> {
    // One entry per selection, in the same order. teamA and teamB come from the first two
    // contestants and stay null when contestants is null or has fewer entries. gain is computed
    // for the given dradalorMode.
    return map { selection ->
        GalsaVexBetInfos(
            isLive = selection.isLive,
            odds = selection.selectionDto.odds,
            isMultiplusEligible = selection.canUseMultiplus,
            stake = selection.stake.toDouble(),
            gain = selection.calculateWinnings(dradalorMode).toDouble(),
            isDradalor = selection.isDradalor,
            eventName = selection.eventName,
            competitionName = selection.competitionName,
            marketName = selection.market.name,
            selectionName = selection.selectionDto.name,
            teamA = selection.contestants?.getOrNull(0)?.name
                ?.clearNameForSport(selection.sportType),
            teamB = selection.contestants?.getOrNull(1)?.name
                ?.clearNameForSport(selection.sportType),
            marketDetails = selection.marketDetails,
            isBettable = selection.isBettable,
            startDate = selection.startDate
        )
    }
}
