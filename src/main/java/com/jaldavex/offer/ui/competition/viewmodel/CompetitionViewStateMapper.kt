/*
 * Builds the competition screen state from a list of sport events. Competition details come only
 * from the first event. Market filter tabs are collected from the markets of every event. If the
 * list is empty or the first event has no competition, the result is `Empty`, whatever filters
 * were found.
 */
package com.jaldavex.offer.ui.competition.viewmodel

import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.domain.models.UnifiedCompetitionDto
import com.jaldavex.offer.ui.competition.CompetitionMarketFilter
import com.jaldavex.offer.ui.competition.CompetitionScreenState
import sport.SportEnum
import sport.SportIdMapper

class CompetitionViewStateMapper {

    fun toViewState(events: List<SportEventDto>): CompetitionScreenState {
        // Competitions on later events are ignored, even when the first event's competition is
        // null.
        val info = events.firstOrNull()?.competition
        val filters = extractFilters(events)
        return buildViewState(info, filters)
    }

    private fun buildViewState(
        dto: UnifiedCompetitionDto?,
        marketFilters: List<CompetitionMarketFilter>
    ): CompetitionScreenState =
        if (dto == null) {
            CompetitionScreenState.Empty
        } else {
            // A missing sport maps to `SportEnum.UNKNOWN` with an empty name, and any missing flag
            // counts as false.
            CompetitionScreenState.Info(
                sportEnum = dto.sport?.let { SportIdMapper.fromId(sportId = it.id) } ?: SportEnum.UNKNOWN,
                sportName = dto.sport?.name.orEmpty(),
                competitionName = dto.name,
                competitionId = dto.id.toLong(),
                displayImage = dto.displayImage ?: false,
                seasonId = dto.seasonId,
                hasOutright = dto.hasOutright ?: false,
                hasOnlyOutright = dto.hasOnlyOutright ?: false,
                marketFilters = marketFilters
            )
        }

    /**
     * Keeps the first market seen for each category and then orders them by position. For example,
     * A(category 1, position 3), B(category 1, position 1) and C(category 2, position 2) give [C,
     * A], so the tabs are categories 2 then 1.
     */
    private fun extractFilters(events: List<SportEventDto>): List<CompetitionMarketFilter> {
        return events
            .flatMap { it.markets.orEmpty() }
            .distinctBy { it.marketTypeCategory }
            .sortedBy { it.position }
            .mapNotNull { market ->
                val category = market.marketTypeCategory ?: return@mapNotNull null
                // Dedup runs before this check, so a category is dropped when its first market has
                // no name, even if later markets of that category have one.
                val name = market.name ?: return@mapNotNull null
                CompetitionMarketFilter(id = category, name = name)
            }
    }
}
