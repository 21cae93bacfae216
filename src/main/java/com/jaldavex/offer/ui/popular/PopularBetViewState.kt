/*
 * Holds the popular list screen's state, starting as loading with no items.
 */
package com.jaldavex.offer.ui.popular

data class PopularBetViewState(
    val isLoadingVisible: Boolean = true,
    val isRefreshVisible: Boolean = false,
    val itemData: List<PopularItem> = emptyList()
)
