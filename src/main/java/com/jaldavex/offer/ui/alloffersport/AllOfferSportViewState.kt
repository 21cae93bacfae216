/*
 * Immutable screen state holding the title, sport icon, card items and refresh flag; the defaults
 * describe an empty, refreshing list with a hidden icon.
 */
package com.jaldavex.offer.ui.alloffersport

import com.jaldavex.offer.ui.competition.CompetitionCardItemData
import sport.SportEnum
import app.sport.icons.SportIcons

data class AllOfferSportViewState(
    val title: String = "",
    val sportIconRes: Int = SportIcons.getSportResId(SportEnum.UNKNOWN),
    val sportIconVisible: Boolean = false,
    val itemData: List<CompetitionCardItemData> = emptyList(),
    val isRefreshing: Boolean = true
)
