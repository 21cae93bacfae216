/*
 * Turns a SportEventDto into an EventMarketInfo holding its name and first two contestants.
 */
package app.markets.mapper

import jalvedor.selection.EventMarketInfo
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.domain.models.toContestant

/**
 * A missing or short contestant list leaves that contestant null instead of failing.
 */
fun SportEventDto.toEventInfo() = EventMarketInfo(
    name = eventName.orEmpty(),
    contestant1 = contestants?.getOrNull(0)?.toContestant(),
    contestant2 = contestants?.getOrNull(1)?.toContestant()
)
