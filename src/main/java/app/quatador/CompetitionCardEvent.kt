/*
 * Pairs a CardEvent with competition info, paging by the card's event id.
 */
package app.quatador

import com.jaldavex.sdk.paging.PagingItem

data class CompetitionCardEvent(
    val cardEvent: CardEvent,
    val competitionSportInfo: CompetitionSportInfo
) : PagingItem {
    override fun getPagingId() = cardEvent.eventId
}
