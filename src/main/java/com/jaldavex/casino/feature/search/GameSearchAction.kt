/*
 * Effects a search screen can receive: clear the query, show one game's start dialog, or close.
 */
package com.jaldavex.casino.feature.search

import com.jaldavex.casino.domain.model.Game

sealed class GameSearchAction {

    object ClearSearch : GameSearchAction()

    data class DisplayStartGameDialog(val game: Game) : GameSearchAction()

    object CloseSearch : GameSearchAction()
}
