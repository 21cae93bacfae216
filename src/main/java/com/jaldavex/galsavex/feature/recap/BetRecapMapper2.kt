/*
 * Converts a BetRecapUi into domain Bet objects, with one function for each information variant: a
 * multiple bet, a single bet, or a list of singles. Each function casts betRecapInformation to its
 * own variant and throws ClassCastException for any other, so callers must pick the matching
 * function. Values the recap does not hold are filled with fixed ones: a 0L id, empty reference
 * strings and a NotSet result.
 */
package com.jaldavex.galsavex.feature.recap

import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.match.domain.bet.BetMarketSelection
import com.jaldavex.match.domain.bet.BetReference
import com.jaldavex.match.domain.bet.BetReport
import com.jaldavex.match.domain.bet.BetResult
import com.jaldavex.match.domain.bet.BetSelection
import com.jaldavex.match.domain.bet.BetSelectionInfo
import com.jaldavex.match.domain.bet.BetSelectionResult
import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Scoreboard
import java.util.Date
import app.sport.model.MatchStatus
import sport.SportEnum

// Maps data from [BetRecapUi] to [Bet.Single] and [Bet.Multiple]
fun BetRecapUi.toMultipleBet(): Bet.Multiple {
    // The reference date is the epoch, Date(0), unlike the single-bet mappings, which use the
    // selection's date.
    val ref = BetReference("", Date(0), false)
    val result = BetResult.NotSet(
        odds.toDouble(),
        stake.toDouble(),
        amount.toDouble(),
    )

    // The last argument is the multiplus percent, falling back to the boosted-odds percent, or
    // null if neither exists; for example, no multiplus and boosted 15 gives 15.0.
    val betReport = BetReport(
        result,
        isFreebet,
        null,
        (betRecapInformation as BetRecapInformationUi.MultipleBet).multiplus?.percent?.toDouble()
            ?: (betRecapInformation as BetRecapInformationUi.MultipleBet).multiplusBoostedOdds?.percent?.toDouble(),
    )

    val info = (betRecapInformation as BetRecapInformationUi.MultipleBet)

    // The flag for toBetSelections is true when either percent is present, using the same pair of
    // values as the report's fallback.
    return Bet.Multiple(
        0L,
        ref,
        betReport,
        info.selections.toBetSelections(
            info.multiplus?.percent != null || (betRecapInformation as BetRecapInformationUi.MultipleBet).multiplusBoostedOdds?.percent != null,
        ),
        null,
    )
}

fun BetRecapUi.toSingleBet(): Bet.Single {
    // This cast throws for any variant other than SingleBet.
    val infos = betRecapInformation as BetRecapInformationUi.SingleBet

    // A null date falls back to the current time, and the scoreboard calls Date() separately, so
    // the two values can differ by a few milliseconds.
    val ref = BetReference(
        "",
        infos.date ?: Date(),
        false,
    )
    val result = BetResult.NotSet(
        odds.toDouble(),
        stake.toDouble(),
        amount.toDouble(),
    )

    val betReport = BetReport(
        result,
        isFreebet,
        null,
        null,
    )

    // A null sportEnum defaults to FOOTBALL, and isLive chooses between the Live and Prematch
    // status.
    return Bet.Single(
        0L,
        ref,
        betReport,
        BetSelection(
            BetSelectionResult.NotSet,
            BetSelectionInfo(0, 0, false, false),
            BetMarketSelection(
                infos.selectionName,
                infos.marketName,
                odds,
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
            false,
            "",
        ),
        null,
    )
}

/**
 * Produces one Bet.Single per entry of singleBets, using that entry's own odds, stake, potential
 * winnings and freebet flag instead of the recap totals; an empty list gives an empty result.
 */
fun BetRecapUi.toBets(): List<Bet> {
    val infos = betRecapInformation as BetRecapInformationUi.SinglesBet

    // The lambda parameter shadows the outer infos, and the market odds go through
    // toString().toBigDecimal(), so 1.85 stays 1.85.
    return infos.singleBets.map { infos ->
        Bet.Single(
            0L,
            BetReference(
                "",
                infos.date ?: Date(),
                false,
            ),
            BetReport(
                BetResult.NotSet(
                    infos.odds,
                    infos.stake,
                    infos.potentialWinnings,
                ),
                infos.isFreebet,
                null,
                null,
            ),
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
                false,
                "",
            ),
            null,
            )
    }
}
