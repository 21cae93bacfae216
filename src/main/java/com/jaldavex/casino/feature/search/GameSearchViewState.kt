/*
 * Screen state replaced via copy: results, result-count subtitle, list visibility and loading
 * flag.
 */
package com.jaldavex.casino.feature.search

import com.jaldavex.casino.domain.model.Game

data class GameSearchViewState(
    val searchList: List<Game> = emptyList(),
    val searchSubtitle: String = "",
    val isListVisible: Boolean = false,
    val isLoading: Boolean = false
    )
