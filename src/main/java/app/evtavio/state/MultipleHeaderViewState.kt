/*
 * Header state for a multiple bet, defaulting to blank text, no selections, and collapsed but
 * expandable.
 */
package app.evtavio.state

import app.alleto.AppFlags

data class MultipleHeaderViewState(
    val headerText: String = "",
    val statusSelections: List<AppFlags> = listOf(),
    val isExpanded: Boolean = false,
    val isExpandable: Boolean = true
)
