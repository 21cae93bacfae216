/*
 * Builds CardEvents from SportEventDto: the id and picture are copied, the scoreboard and
 * selections are derived, and the dto is wrapped as the legacy event.
 */
package app.quatador

import app.market.model.toMarketSelections
import app.match.detail.toScoreboard
import app.ui2.ResourceProvider
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent

fun SportEventDto.mapCardEvent(resourceProvider: ResourceProvider): CardEvent {
    // Only the first market's selections are used; null markets or an empty list pass null,
    // together with the live flag.
    return CardEvent(
        eventId = id,
        scoreboard = toScoreboard(resourceProvider),
        marketSelections = toMarketSelections(
            markets?.firstOrNull()?.selections,
            isLive
        ),
        eventPicture = picture,
        legacyEvent = UiSportEvent(this)
    )
}

fun List<SportEventDto>.mapCardEvents(resourceProvider: ResourceProvider) =
    map { dto ->
        dto.mapCardEvent(resourceProvider)
    }
