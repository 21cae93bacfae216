package com.jaldavex.winnings.api

import app.betting.BetType
import bets.BetStatus
import com.jaldavex.winnings.domain.WinningBet
import com.jaldavex.winnings.domain.WinningSelection
import com.jaldavex.winnings.domain.Winnings

/**
 * The winnings as the screen shows them; a missing total counts as zero. Bet types and selection
 * statuses are read by their enum names, in any case.
 */
fun WinningsDto.toDomain() = Winnings(totalWinnings ?: 0.0, bets.map { it.toDomain() })

private fun WinningBetDto.toDomain() = WinningBet(
    selections.map { it.toDomain() },
    BetType.valueOf(betType.uppercase()),
    odds,
    stake,
    systemType,
    winnings,
    isMultiboost,
    isFreebet
)

private fun WinningSelectionDto.toDomain() = WinningSelection(
    selectionName,
    BetStatus.valueOf(betStatus.uppercase()),
    eventName,
    sportId,
    competitionName,
    eventDate,
    marketName
)
