/*
 * Converts a bet response DTO into a domain Bet and maps a domain selection to a UI status. The
 * bet becomes Single, Multiple or System depending on the bet type and the number of selections.
 * When the type and selection count disagree, the mismatch is logged as a BetMappingException and
 * the result is null; nothing is thrown.
 */
package com.jaldavex.match.domain.bet

import com.jaldavex.match.api.bet.BetResponseDto
import com.jaldavex.sport.ui.recap.SportStatusSelection
import app.logging2.logThrowable
import app.sport.model.MatchStatus

fun BetResponseDto.toBet(): Bet? {
    // A missing report stops the whole mapping with null before any selection is mapped.
    val report = toReport() ?: return null
    val selections = betSelections.map { it.toSelection() }
    val reference = toBetReference()
    val systemInfo = this.systemInfo?.toSystemInfo()
    val betMetagame = metagame?.toBetMetagame()
    // An unrecognised bet type, where findByValue gives null, returns null without logging, unlike
    // the selection-count checks below.
    return when (betType.findByValue()) {
        BetType.Multiple -> createMultiple(
            id,
            report,
            reference,
            systemInfo,
            selections,
            betMetagame
        )
        BetType.Simple -> createSingle(id, report, reference, selections, betMetagame)

        null -> null
    }
}

private fun createMultiple(
    id: Long,
    report: BetReport,
    reference: BetReference,
    systemInfo: SystemInfo?,
    selections: List<BetSelection>,
    meatgame: BetMetagame?
): Bet? {
    // A multiple needs at least two selections, and the presence of systemInfo decides the
    // subtype. For example, three selections with system info give Bet.System, and three without
    // give Bet.Multiple.
    return if (selections.size > 1) {
        if (systemInfo != null) {
            Bet.System(
                id = id,
                systemInfo = systemInfo,
                reference = reference,
                report = report,
                selections = selections
            )
        } else {
            Bet.Multiple(id, reference, report, selections, meatgame)
        }
    } else {
        logThrowable(BetMappingException("Mutiple bet type must have more than one selection"))
        null
    }
}

private fun createSingle(
    id: Long,
    report: BetReport,
    reference: BetReference,
    selections: List<BetSelection>,
    betMetagame: BetMetagame?
): Bet.Single? {
    // Exactly one selection is required, so selections.single() below cannot throw. Zero or two
    // selections are logged and give null.
    return if (selections.size == 1) {
        Bet.Single(id, reference, report, selections.single(), betMetagame)
    } else {
        logThrowable(BetMappingException("Simple bet type must have only one selection"))
        null
    }
}

fun BetSelection.toSportStatusSelection(): SportStatusSelection {
    // Only Ended counts as game over; Live and every other status leave the flag false.
    val isSelectionGameOver = matchStatus == MatchStatus.Ended

    // Canceled and Voided share one UI status. NotSet, and any other result, fall to IsOngoing,
    // which carries no game-over flag.
    return when (result) {
        is BetSelectionResult.Won -> SportStatusSelection.IsWin(isSelectionGameOver)

        is BetSelectionResult.Lost -> SportStatusSelection.IsLose(isSelectionGameOver)

        is BetSelectionResult.Canceled,
        is BetSelectionResult.Voided -> SportStatusSelection.IsCancel(isSelectionGameOver)

        else -> SportStatusSelection.IsOngoing
    }
}
