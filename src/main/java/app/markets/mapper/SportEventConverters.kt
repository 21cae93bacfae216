/*
 * Builds EventMarketsDomain from a sport event DTO, keeping a UiSportEvent wrapper as the legacy
 * event, and flags hot selections on that wrapper. Null lists become empty, and hot markets are
 * sorted by order.
 */
package app.markets.mapper

import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.betting.api.MarketSelectionDto

inline fun EventMarketsDomain.markHotSelection(
    selectionId: Long,
    callback: (UiSportEvent, MarketDto, MarketSelectionDto) -> Unit
) {
    // Without a legacy event nothing is flagged and the callback never runs.
    val uiSportEvent = legacyEvent ?: return

    // Each market containing the id has its first matching selection flagged and reported, so the
    // callback can fire once per such market.
    uiSportEvent.markets.map { market ->
        val selection = market.selections.firstOrNull { it.id == selectionId }
        if (selection != null) {
            selection.setIsHotBet(true)
            callback(uiSportEvent, market, selection)
        }
    }
}

internal fun toSportEvent(dto: SportEventDto) =
    EventMarketsDomain(
        marketTypeCategories = dto.marketTypeCategories?.map { toMarketTypeCategory(it) } ?: emptyList(),
        markets = dto.markets?.map { market -> market.toMarketDomain(dto.toEventInfo()) } ?: emptyList(),
        hotMarkets = dto.hotMarkets?.map { it.toHotMarket() }
            .orEmpty()
            .sortedWith { o1, o2 ->
                compareValues(o1.order, o2.order)
            },
        competitionMatchId = dto.competition?.eventsOrdered?.map { it.id } ?: emptyList(),
        isLive = dto.isLive,
        legacyEvent = UiSportEvent(dto)
    )
