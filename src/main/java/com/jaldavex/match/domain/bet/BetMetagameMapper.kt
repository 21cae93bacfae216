/*
 * Maps a metagame DTO to a BetMetagame, turning a null mission list into an empty one.
 */
package com.jaldavex.match.domain.bet

import com.jaldavex.match.api.bet.BetMetagameDto
import com.jaldavex.mission.dto.MissionDto
import mission.toMissionEligible

fun BetMetagameDto.toBetMetagame() = BetMetagame(
    missionEligibles = missions?.map(MissionDto::toMissionEligible).orEmpty()
)
