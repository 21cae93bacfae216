/*
 * One-off effects the selection details view model sends to its screen: open a start-game dialog,
 * show an empty state, or close.
 */
package com.jaldavex.casino.feature.selectiondetails

import com.jaldavex.casino.domain.model.Game

sealed class SelectionDetailsAction {
    data class DisplayStartGameDialog(
        val game: Game,
        val selectionLabel: String
    ) : SelectionDetailsAction()

    object ShowEmptyState : SelectionDetailsAction()
    object Dismiss : SelectionDetailsAction()
}
