/*
 * Builds a single-bet recap from one bet selection, taking event data from its scoreboard and
 * labels from its market selection; fields after the live flag are not passed.
 */
package com.jaldavex.galsavex.feature.recap

import com.jaldavex.match.domain.bet.BetSelection

fun BetSelection.fromBetSelection(): BetRecapInformationUi.SingleBet {
    return BetRecapInformationUi.SingleBet(
        scoreboard.event.sportEnum.id,
        scoreboard.event.eventName,
        scoreboard.event.competitionName,
        marketSelection.marketLabel,
        marketSelection.selectionLabel,
        scoreboard.event.opponent1,
        scoreboard.event.opponent2,
        isLive
    )
}
