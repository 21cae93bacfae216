/*
 * Lookup helpers that find a market, and optionally a selection, by id inside event-markets data
 * and pass the matches to a callback. Nothing is called when any piece is missing, and the list
 * variants repeat the lookup for each element.
 */
package app.sport.events

import app.markets.mapper.EventMarketsDomain
import jalvedor.selection.EventMarket
import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.betting.api.MarketSelectionDto

fun EventMarketsDomain.notifyEventMarket(
        marketId: Long,
        callback: (UiSportEvent, EventMarket) -> Unit,
) {
    val market = markets.find { it.id == marketId }
    val event = legacyEvent
    // A market found without a market description is skipped just like a market that is not found.
    if (market != null && market.hasMarketDescription && event != null) {
        callback.invoke(event, market)
    }
}

fun notifyMarketSelection(
        eventMarkets: EventMarketsDomain?,
        marketId: Long,
        selectionId: Long,
        callback: (UiSportEvent, MarketDto, MarketSelectionDto) -> Unit,
) {
    val event = eventMarkets?.legacyEvent
    if (event != null) {
        // Searches the legacy event's own markets, not the markets list used by notifyEventMarket,
        // so the two helpers can match different data for the same id.
        val market = event.markets?.find { it.id == marketId } ?: return
        val selections = market.getSelections() ?: return
        val selection = selections.find { it.id == selectionId } ?: return
        callback.invoke(event, market, selection)
    }
}

fun notifyEventsMarket(
        eventMarkets: List<EventMarketsDomain>?,
        marketId: Long,
        callback: (UiSportEvent, EventMarket) -> Unit,
) {
    // A null list does nothing, and each element that matches invokes the callback once.
    eventMarkets?.forEach { it.notifyEventMarket(marketId, callback) }
}

fun notifyMarketSelections(
        eventMarkets: List<EventMarketsDomain>?,
        marketId: Long,
        selectionId: Long,
        callback: (UiSportEvent, MarketDto, MarketSelectionDto) -> Unit,
) {
    eventMarkets?.forEach { notifyMarketSelection(it, marketId, selectionId, callback) }
}
