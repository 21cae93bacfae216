/*
 * Holds one sports event's id, live flag, header and market models, display names and date as a
 * single value.
 */
package app.markets.mapper

import jalvedor.selection.MatchHeaderDomain
import java.util.Date

data class EventDomain(
    val eventId: Long,
    val isLive: Boolean,
    val matchHeaderDomain: MatchHeaderDomain,
    val marketsDomain: EventMarketsDomain,
    val sportName: String,
    val competitionName: String,
    val eventName: String,
    val date: Date,
)
