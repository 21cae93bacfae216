/*
 * Converts recap bet infos into BetSelection domain objects ordered by event date, with the result
 * and the counters left unset.
 */
package com.jaldavex.galsavex.feature.recap

import com.jaldavex.match.domain.bet.BetMarketSelection
import com.jaldavex.match.domain.bet.BetSelection
import com.jaldavex.match.domain.bet.BetSelectionInfo
import com.jaldavex.match.domain.bet.BetSelectionResult
import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Scoreboard
import java.util.Date
import app.sport.model.MatchStatus
import sport.SportEnum

/**
 * Multiplus is kept only when the slip has it and the bet is eligible. A missing sport becomes
 * FOOTBALL and a missing date becomes the current time.
 */
fun List<BettingSlipBetInfos>.toBetSelections(hasMultiplus: Boolean): List<BetSelection> {
    // sortedBy places null dates first, before they are replaced by Date(). Odds go through
    // toString, so 2.1 becomes BigDecimal 2.1 rather than the binary expansion of the double.
    return this
        .sortedBy { it.date }
        .map { infos ->
            BetSelection(
                BetSelectionResult.NotSet,
                BetSelectionInfo(0, 0, false, false),
                BetMarketSelection(
                    infos.selectionName,
                    infos.marketName,
                    infos.odds.toString().toBigDecimal(),
                ),
                Scoreboard(
                    EventScoreboard.Light(
                        eventName = infos.eventName,
                        competitionName = infos.competitionName,
                        sportEnum = infos.sportEnum ?: SportEnum.FOOTBALL,
                        liveTV = infos.hasLiveStreaming,
                        opponent1 = infos.contestant1,
                        opponent2 = infos.contestant2,
                        date = infos.date ?: Date(),
                    ),
                    null,
                ),
                if (infos.isLive) MatchStatus.Live else MatchStatus.Prematch,
                0L,
                infos.multiplusEligible && hasMultiplus,
                "",
            )
        }
}
