/*
 * Holds the sports screen's display state, starting as loading with no items and search hidden.
 */
package com.jaldavex.offer.ui.sports

data class SportsViewState(
    val loadingVisible: Boolean = true,
    val items: List<SportsListItem> = emptyList(),
    val searchIsLoading: Boolean = false,
    val searchIsVisible: Boolean = false,
    val searchHintText: String = ""
)
