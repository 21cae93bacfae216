/*
 * Converts the my-bets DTO to its display model, filling in defaults for missing values.
 */
package mission.mapping

import com.jaldavex.mission.dto.MissionDisplayMyBetsDto
import com.jaldavex.mission.model.display.MissionDisplayMyBets
import mission.MissionStatus as MissionState
import mission.toMissionType

/**
 * A null title becomes an empty string and body passes through even when null. A null status, or a
 * null result from toMissionType, falls back to Succeeded.
 */
fun MissionDisplayMyBetsDto.toMyBets(): MissionDisplayMyBets = MissionDisplayMyBets(
    title = title ?: "",
    body = body,
    status = status?.toMissionType() ?: MissionState.Succeeded
)
