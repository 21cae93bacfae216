/*
 * Builds an EventDomain from either of two event sources, a SportEventDto or an EventDto. The
 * header and markets parts come from separate mapping calls, and the remaining fields are copied
 * straight from the source.
 */
package app.markets.mapper

import app.mapping.EventDtoMapper
import app.ui2.ResourceProvider
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.features.match.newmatchpage.header.map
import com.jaldavex.match.api.event.EventDto

class EventDomainConverter(
    private val resourceProvider: ResourceProvider,
    private val matchHeaderDomainConverter: EventDtoMapper,
    private val eventMarketsDomainConverter: EventMarketMapper,
) {

    /**
     * Nullable fields of the SportEventDto fall back to empty strings, so a missing competition
     * yields empty sport and competition names.
     */
    fun toEventDomain(event: SportEventDto) = with(event) {
        EventDomain(
            id,
            isLive,
            marketsDomain = toSportEvent(event),
            matchHeaderDomain = event.map(resourceProvider),
            sportName = competition?.sport?.name.orEmpty(),
            competitionName = competition?.name.orEmpty(),
            eventName = eventName.orEmpty(),
            date = date
        )
    }

    /**
     * The unnamed header and markets arguments fill the third and fourth constructor parameters.
     * Here only a null sport name needs a fallback.
     */
    fun fromEventDto(dto: EventDto) = EventDomain(
        eventId = dto.id,
        isLive = dto.isLive,
        matchHeaderDomainConverter.map(dto),
        eventMarketsDomainConverter.toSportEvent(dto),
        sportName = dto.competition.sport?.name ?: "",
        competitionName = dto.competition.name,
        eventName = dto.name,
        date = dto.date

    )
}
