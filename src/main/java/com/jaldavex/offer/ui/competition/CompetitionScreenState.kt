/*
 * The competition screen is either Empty or Info with sport and competition details; a default
 * Info has an UNKNOWN sport, ID 0, a null seasonId, no outright flags and no market filters.
 */
package com.jaldavex.offer.ui.competition

import sport.SportEnum

sealed class CompetitionScreenState {

    object Empty: CompetitionScreenState()

    data class Info(
            val sportEnum: SportEnum = SportEnum.UNKNOWN,
            val sportName: String = "",
            val competitionName: String = "",
            val competitionId: Long = 0L,
            val displayImage: Boolean = false,
            val seasonId: Int? = null,
            val hasOutright: Boolean = false,
            val hasOnlyOutright: Boolean = false,
            val marketFilters: List<CompetitionMarketFilter> = emptyList()
    ) : CompetitionScreenState()
}
