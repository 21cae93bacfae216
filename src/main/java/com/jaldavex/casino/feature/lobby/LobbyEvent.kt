/*
 * Events the lobby screen sends for one-off actions: open a start-game dialog, go back, or open a
 * selection's detail.
 */
package com.jaldavex.casino.feature.lobby

import com.jaldavex.casino.domain.model.Game
import com.jaldavex.casino.domain.model.Selection

sealed class LobbyEvent {
    data class DisplayStartGameDialog(val game: Game, val selectionLabel: String) : LobbyEvent()
    object Back : LobbyEvent()
    data class GoToSelectionDetail(val selection: Selection) : LobbyEvent()
}
