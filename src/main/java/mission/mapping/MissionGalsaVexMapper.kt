package mission.mapping

import com.jaldavex.mission.dto.MissionDisplayGalsaVexDto
import com.jaldavex.mission.model.display.MissionDisplayGalsaVex

/**
 * Missing title or body become empty strings, so neither is ever null.
 */
fun MissionDisplayGalsaVexDto.toGalsaVex(): MissionDisplayGalsaVex = MissionDisplayGalsaVex(
    title ?: "",
    body ?: ""
)
