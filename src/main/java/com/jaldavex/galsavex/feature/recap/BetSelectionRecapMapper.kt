package com.jaldavex.galsavex.feature.recap

import com.jaldavex.match.domain.bet.BetSelection

/**
 * Arguments are positional, so their order must match the SingleBet constructor. The live flag is
 * copied from the selection.
 */
fun BetSelection.fromBetSelection(): BetRecapInformationUi.SingleBet {
    return BetRecapInformationUi.SingleBet(
        scoreboard.match.sport.id,
        scoreboard.match.name,
        scoreboard.match.competitionName,
        marketSelection.marketLabel,
        marketSelection.selectionLabel,
        scoreboard.match.contestant1,
        scoreboard.match.contestant2,
        isLive
    )
}
