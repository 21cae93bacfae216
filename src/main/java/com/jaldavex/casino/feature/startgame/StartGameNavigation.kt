/*
 * Closed set of outcomes for the start-game flow: launch a game in a given mode, cancel, or
 * dismiss.
 */
package com.jaldavex.casino.feature.startgame

import app.gamemode.GameMode
import com.jaldavex.casino.domain.model.Game

sealed class StartGameNavigation {
    data class GoToStartGame(val game: Game, val mode: GameMode) : StartGameNavigation()
    object Cancel : StartGameNavigation()
    object Dismiss : StartGameNavigation()
}
