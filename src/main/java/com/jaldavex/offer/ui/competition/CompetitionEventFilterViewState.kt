/*
 * Card items for the list, with isRefreshing true by default.
 */
package com.jaldavex.offer.ui.competition

data class CompetitionEventFilterViewState(
    val items: List<CompetitionCardItemData> = emptyList(),
    val isRefreshing: Boolean = true
)
