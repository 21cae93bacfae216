/*
 * Looks up a selection inside a card event's main market and hands the event, market and selection
 * to a callback.
 */
package market.lookup

import app.quatador.CardEvent
import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.betting.api.MarketSelectionDto

internal fun List<CardEvent>.findSelectionAndInvoke(
    eventId: Long,
    selectionId: Long,
    callback: (UiSportEvent, MarketDto, MarketSelectionDto) -> Unit
) {
    // First matches win; a missing event, legacy event, main market or selection silently skips
    // the callback.
    find { it.eventId == eventId }
        ?.legacyEvent
        ?.let { uiSportEvent ->
            uiSportEvent.mainMarket?.let { market ->
                market.selections
                    .firstOrNull { selection -> selection.id == selectionId }
                    ?.let { selection ->
                        callback.invoke(uiSportEvent, market, selection)
                    }
            }
        }
}
