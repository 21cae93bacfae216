/*
 * Reduces a selection's raw result to the coarser BetSelectionResult used by the domain. Because
 * the when is an expression with no else branch, adding a new SelectionResult value stops
 * compilation until it is mapped here.
 */
package com.jaldavex.match.domain.bet

import app.bet.result.toSelectionResult
import app.bet.result.SelectionResult
import com.jaldavex.match.api.bet.BetSelectionDto

fun BetSelectionDto.toSelectionResult(): BetSelectionResult {
    return when (result?.toSelectionResult()) {
        // All dead-heat outcomes count as a win for the selection.
        SelectionResult.Win,
        SelectionResult.Deadheat1,
        SelectionResult.Deadheat2,
        SelectionResult.Deadheat3,
        SelectionResult.Deadheat4,
        SelectionResult.Deadheat5,
        SelectionResult.Deadheat6,
        SelectionResult.Deadheat7,
        SelectionResult.Deadheat8,
        SelectionResult.Deadheat9 -> BetSelectionResult.Won
        // A losing selection keeps the label of the selection that won.
        SelectionResult.Lose -> BetSelectionResult.Lost(winningSelectionLabel)
        SelectionResult.Void -> BetSelectionResult.Voided
        SelectionResult.Cancel -> BetSelectionResult.Canceled
        // Handicap and a missing or unparsed result are both treated as not yet settled.
        SelectionResult.NotSet,
        SelectionResult.Handicap,
        null -> BetSelectionResult.NotSet
    }
}
