/*
 * Copies the five editorial fields straight from the DTO into the model, unchanged.
 */
package mission

import com.jaldavex.mission.dto.MissionEditorialConditionsDto
import com.jaldavex.mission.model.MissionEditorialConditions

internal fun MissionEditorialConditionsDto.toMissionEditorialConditions(): MissionEditorialConditions {
    return MissionEditorialConditions(
        events = events,
        eligibleBets = eligibleBets,
        access = access,
        order = order,
        reward = reward
    )
}
