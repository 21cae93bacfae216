package com.jaldavex.offer.ui.alloffersport

import com.jaldavex.offer.ui.competition.CompetitionCardItemData
import sport.SportEnum
import sports.iconRes

data class AllOfferSportViewState(
    val title: String = "",
    val sportIconRes: Int = SportEnum.UNKNOWN.iconRes(),
    val sportIconVisible: Boolean = false,
    val itemData: List<CompetitionCardItemData> = emptyList(),
    val isRefreshing: Boolean = true
)
