/*
 * Maps a mission card DTO to its display model. A missing title or body becomes an empty string,
 * and previousTitle stays null when there is no previous card.
 */
package mission.mapping

import com.jaldavex.mission.dto.MissionDisplayCardDto
import com.jaldavex.mission.model.display.MissionDisplayCard

fun MissionDisplayCardDto.toCard(): MissionDisplayCard = MissionDisplayCard(
    title = title ?: "",
    previousTitle = previous?.title,
    body = body ?: "",
    ctaTitle = ctaTitle,
    deeplink = deeplink,
    progress = progress,
    quantity = quantity
)
