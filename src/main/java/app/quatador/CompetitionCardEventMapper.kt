/*
 * Turns each SportEventDto into a CompetitionCardEvent, keeping list order and size, using the
 * held ResourceProvider.
 */
package app.quatador

import app.ui2.ResourceProvider
import com.jaldavex.androidsportmodule.domain.models.SportEventDto

class CompetitionCardEventMapper(val resourceProvider: ResourceProvider) {
    fun toCompetitionCardEvents(sportEventDto: List<SportEventDto>): List<CompetitionCardEvent> {
        return sportEventDto.map { dto ->
            dto.toCompetitionCardEvent(resourceProvider)
        }
    }
}
