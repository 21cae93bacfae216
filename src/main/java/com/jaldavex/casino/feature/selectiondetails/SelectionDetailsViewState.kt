/*
 * Immutable screen state whose defaults show progress with no games until the view model copies in
 * the selection.
 */
package com.jaldavex.casino.feature.selectiondetails

import com.jaldavex.casino.domain.model.Game

data class SelectionDetailsViewState(
    val showProgress: Boolean = true,
    val showSearch: Boolean = true,
    val selectionId: Int = 0,
    val games: List<Game> = listOf(),
    val selectionTitle: String = ""
)
