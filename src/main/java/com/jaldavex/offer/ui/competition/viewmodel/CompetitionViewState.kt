/*
 * Holds what the competition header shows: the title, style, pager swipe flag, stats button state,
 * sport icon, logo and market filter tabs. The defaults give an untitled screen using the primary
 * style and the unknown-sport icon, with the optional parts hidden.
 */
package com.jaldavex.offer.ui.competition.viewmodel

import com.jaldavex.offer.ui.competition.CompetitionMarketFilter
import app.resources.StyleIds
import sport.SportEnum
import app.sport.icons.SportIcons

data class CompetitionViewState(
    val title: String = "",
    val layoutBehaviorRes: Int = StyleIds.primaryStyleId,
    val pagerIsSwipable: Boolean = false,
    val statsButtonVisibility: Boolean = false,
    val statsButtonIsEnable: Boolean = false,
    val sportIconRes: Int = SportIcons.getSportResId(SportEnum.UNKNOWN),
    val sportIconVisible: Boolean = false,
    val logoVisible: Boolean = false,
    val logoUrl: String? = null,
    val marketsFilterVisible: Boolean = false,
    val marketsFilter: List<CompetitionMarketFilter> = emptyList()
)
