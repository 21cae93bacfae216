/*
 * Converts a match API event DTO into EventMarketsDomain. Category DTOs become MarketTypeCategory
 * values. Single-market groups go through the injected MarketDtoMapper, with the event name and
 * its first two contestants as shared info. Hot markets are converted and sorted by order, and the
 * ordered competition event ids are collected. Null lists on the DTO become empty lists.
 */
package app.markets.mapper

import app.betting.selection.MarketTypeCategory
import app.mapping.MarketDtoMapper
import app.sport.model.toContestant
import jalvedor.selection.EventMarket
import jalvedor.selection.EventMarketInfo
import com.jaldavex.betting.api.GroupMarketDto
import com.jaldavex.betting.api.MarketTypeCategoryDto
import com.jaldavex.match.api.event.EventDto

class EventMarketMapper(private val eventMarketConverter: MarketDtoMapper) {

    // Only groups holding exactly one market are converted
    private fun mapGroupMarkets(
        list: List<GroupMarketDto>?,
        eventInfo: EventMarketInfo,
    ) : List<EventMarket> =
        list?.mapNotNull {
            // Groups with zero or several markets yield null and are dropped by mapNotNull, and a
            // null list gives an empty result.
            if (it.markets.size == 1) {
                eventMarketConverter.map(it.markets[0], eventInfo)
            } else null
        } ?: emptyList()

    /**
     * A missing contestant list, or one with a single entry, leaves the absent contestants null
     * through getOrNull.
     */
    private fun mapContestants(dto: EventDto): EventMarketInfo =
        EventMarketInfo(
            name = dto.name,
            contestant1 = dto.contestants?.getOrNull(0)?.toContestant(),
            contestant2 = dto.contestants?.getOrNull(1)?.toContestant()
        )

    /**
     * sortedWith is stable, so hot markets with equal order keep their DTO order.
     */
    fun toSportEvent(dto: EventDto): EventMarketsDomain =
        EventMarketsDomain(
            marketTypeCategories = dto.marketTypeCategories?.map { toCategory(it) } ?: emptyList(),
            markets = mapGroupMarkets(dto.groupMarkets, mapContestants(dto)),
            hotMarkets = dto.hotMarkets?.map { it.toHotMarket() }
                .orEmpty()
                .sortedWith { o1, o2 ->
                    compareValues(o1.order, o2.order)
                },
            competitionMatchId = dto.competition.eventsOrdered?.map { it.id } ?: emptyList(),
            isLive = dto.isLive
        )

    fun toCategory(dto: MarketTypeCategoryDto) = MarketTypeCategory(dto.code, dto.name, dto.position)
}
