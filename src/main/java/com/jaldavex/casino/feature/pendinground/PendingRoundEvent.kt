/*
 * One-off effects of the pending-round screen: no action, or launching a game.
 */
package com.jaldavex.casino.feature.pendinground

import com.jaldavex.casino.domain.model.Game

sealed class PendingRoundEvent {
    object Idle : PendingRoundEvent()
    data class StartGame(val game: Game) : PendingRoundEvent()
}
