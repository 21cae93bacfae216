/*
 * Pager state: match pages, current page index and whether swiping is allowed.
 */
package com.jaldavex.offer.match

data class MatchPagerViewState (
    val matchDataList: List<MatchPagerData> = emptyList(),
    val index: Int = 0,
    val swipeAllowed: Boolean = true
)
