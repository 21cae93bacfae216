/*
 * Builds the full BetSelection domain object from a selection DTO by combining the result, info,
 * market-selection and scoreboard mappers. The multi-boost flag goes through isTrue here, as it
 * does in toSelectionInfo. The scoreboard pairs a light event description made from match metadata
 * with optional live score data.
 */
package com.jaldavex.match.domain.bet

import app.sport.model.toEventStatus
import sport.SportIdMapper
import com.jaldavex.match.api.bet.BetSelectionDto
import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.scoreboard.domain.toScoreboardData
import com.jaldavex.sdk.extension.isTrue

fun BetSelectionDto.toSelection() = BetSelection(
    result = toSelectionResult(),
    selectionInfos = toSelectionInfo(),
    marketSelection = toBetMarketSelection(),
    scoreboard = toScoreboard(),
    matchStatus = matchStatus.toEventStatus(),
    matchId = matchId,
    isMultiBoostEligible = isMbbEligible.isTrue(),
    sportLabel = sportLabel
)

/**
 * Only static match metadata goes into the Light variant; the sport enum is resolved from the
 * numeric sport id through SportIdMapper.
 */
fun BetSelectionDto.toEventScoreboard(): EventScoreboard = EventScoreboard.Light(
    eventName = matchLabel,
    competitionName = competitionLabel,
    sportEnum = SportIdMapper.fromId(sportId.toInt()),
    liveTV = hasLiveStreaming,
    opponent1 = contestant1,
    opponent2 = contestant2,
    date = matchDate
)

/**
 * The event is always filled in, while data stays null when the DTO carries no scoreboard.
 */
fun BetSelectionDto.toScoreboard(): Scoreboard {
    return Scoreboard(
        event = toEventScoreboard(),
        data = scoreboard?.toScoreboardData()
    )
}
