/*
 * Maps a mission display DTO to its model. The type string is resolved through MissionStatus, and
 * each nested part is converted only when present, otherwise it is left null.
 */
package mission.mapping

import com.jaldavex.mission.dto.MissionDisplayDto
import com.jaldavex.mission.model.display.MissionDisplay
import mission.toMissionConditions
import mission.toMissionEditorialConditions
import mission.toMissionImages

fun MissionDisplayDto.toDisplay(): MissionDisplay = MissionDisplay(
    type = MissionStatus.fromStatusString(type),
    icons = icons?.toMissionImages(),
    images = images?.toMissionImages(),
    conditions = conditions?.toMissionConditions(),
    editorialConditions = editorialConditions?.toMissionEditorialConditions(),
    card = card?.toCard()
)
