/*
 * Holds one sport event for a card, with its scoreboard, selections, optional picture and
 * UiSportEvent wrapper; the event id doubles as the paging id.
 */
package app.quatador

import app.market.model.MarketSelection
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.sdk.paging.PagingItem

data class CardEvent(
    val eventId: Long,
    val scoreboard: Scoreboard,
    val marketSelections: List<MarketSelection>,
    val eventPicture: String?,
    val legacyEvent: UiSportEvent
) : PagingItem {
    override fun getPagingId(): Long {
        return eventId
    }
}
