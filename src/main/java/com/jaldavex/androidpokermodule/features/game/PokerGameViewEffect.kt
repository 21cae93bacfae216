/*
 * One-shot signals the game view model sends for the screen to handle.
 */
package com.jaldavex.androidpokermodule.features.game

sealed class PokerGameViewEffect {
    object NavigateToLobby : PokerGameViewEffect()
    object NavigateToDeposit : PokerGameViewEffect()
    object StartNewGame : PokerGameViewEffect()
}
