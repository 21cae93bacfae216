/*
 * Builds the flat search result list from event DTOs: all events first, then one competition item
 * per distinct competition id, then one sport item per distinct sport id found on those
 * competitions. Event conversion is delegated to the card event mapper, while competitions and
 * sports are mapped here through SportIdMapper.
 */
package app.sport.api

import app.quatador.CardEventMapper
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.domain.models.UnifiedCompetitionDto
import com.jaldavex.sport.api.UnifiedSportDto
import sport.SportIdMapper

class SearchResultMapper(
    private val cardEventDomainConverter: CardEventMapper,
) {

    fun convert(list: List<SportEventDto>): List<SearchItem> {

        val events: List<SearchItem> = cardEventDomainConverter
            .toCardEvents(list)
            .map { SearchItem.Event(it) }

        // Events without a competition are skipped, and when several events share a competition
        // id, distinctBy keeps the first one's data.
        val competitions = list.mapNotNull { it.competition }.distinctBy { it.id }.map { competition ->
            toCompetitionItem(competition)
        }

        // Sports are reached only through competitions, so an event with no competition, or a
        // competition with no sport, adds no sport item.
        val sports = list.mapNotNull { it.competition?.sport }.distinctBy { it.id }.map { sport ->
            toSportItem(sport)
        }

        // The order is fixed: if the card mapper returns one event per DTO, 3 events in 2
        // competitions of one sport give 3 event items, then 2 competition items, then 1 sport
        // item.
        return events + competitions + sports
    }


    private fun toCompetitionItem(dto: UnifiedCompetitionDto): SearchItem.Competition {
        return SearchItem.Competition(
            id = dto.id,
            name = dto.name,
            sport = SportIdMapper.fromId(dto.sport?.id),
            countryCode = dto.country?.code ?: "",
        )
    }

    private fun toSportItem(dto: UnifiedSportDto): SearchItem.Sport {
        return SearchItem.Sport(SportIdMapper.fromId(dto.id), dto.name)
    }
}
