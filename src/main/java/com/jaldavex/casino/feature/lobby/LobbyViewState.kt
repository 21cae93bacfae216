package com.jaldavex.casino.feature.lobby

import com.jaldavex.casino.domain.model.Selection

/**
 * Defaults match the loading screen: progress shown, search hidden, no rows.
 */
data class LobbyViewState(
    val showSearch: Boolean = false,
    val showProgress: Boolean = true,
    val selections: List<Selection> = emptyList()
)
