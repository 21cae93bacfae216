/*
 * Screen state: the rows to list, empty until the view model fills it at construction.
 */
package com.jaldavex.casino.feature.pendinground

data class PendingRoundViewState(
    val games: List<GameViewState> = emptyList()
)
