/*
 * Narrows events to one market category: an empty category returns the input list unchanged,
 * otherwise every event is replaced by a new SportEventDto.
 */
package com.jaldavex.offer.ui.competition

import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.SportEventDto

class MarketTypeEventFilter {
    fun filterByMarketType(marketType: String, events: List<SportEventDto>) =
        if (marketType.isNotEmpty()) events.map { event ->
            val matchedMarket: MarketDto? =
                event.markets?.firstOrNull { it.marketTypeCategory == marketType }
            SportEventDto().apply {
                id = event.id
                // Holds copy() of the first market whose category matches, or an empty list when
                // none matches or markets is null; fields not set here keep their SportEventDto
                // defaults.
                markets = matchedMarket?.let { listOf(it.copy()) }.orEmpty()
                isLive = event.isLive
                date = event.date
                liveData = event.liveData
                competition = event.competition
                name = event.name
                contestants = event.contestants
                openMarketCount = event.openMarketCount
            }
        } else events
}
