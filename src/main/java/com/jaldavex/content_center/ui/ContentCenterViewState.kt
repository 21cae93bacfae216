/*
 * Holds the list screen's state: a refresh flag, flags for the empty screen and the list, and the
 * card states.
 */
package com.jaldavex.content_center.ui

data class ContentCenterViewState(
    val isRefreshing: Boolean = true,
    val displayEmptyScreen: Boolean = false,
    val displayArticleList: Boolean = false,
    val articlesViewStates: List<ContentCenterCardViewState> = emptyList()
)
