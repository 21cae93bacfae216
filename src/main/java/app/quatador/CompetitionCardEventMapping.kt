/*
 * Adds the competition name, the sport name and SportIdMapper's SportEnum for the sport id to the
 * plain card mapping.
 */
package app.quatador

import app.ui2.ResourceProvider
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import sport.SportIdMapper

/**
 * Without a sport, the name is null and SportIdMapper gets a null id.
 */
fun SportEventDto.toCompetitionCardEvent(
    resourceProvider: ResourceProvider
) = mapCardEvent(resourceProvider)
    .let { cardEvent ->
        CompetitionCardEvent(
            cardEvent = cardEvent,
            competitionSportInfo = CompetitionSportInfo(
                competitionName = competition.name,
                sportName = competition.sport?.name,
                sportEnum = SportIdMapper.fromId(competition.sport?.id)
            )
        )
    }
