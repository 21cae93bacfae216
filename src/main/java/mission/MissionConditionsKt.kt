/*
 * Copies every condition field one for one from the DTO to the model, with no defaults and no
 * conversion.
 */
package mission

import com.jaldavex.mission.dto.MissionConditionsDto
import com.jaldavex.mission.model.MissionConditions

internal fun MissionConditionsDto.toMissionConditions(): MissionConditions {
    return MissionConditions(
        minOdds = minOdds,
        minStake = minStake,
        minSelectionsCount = minSelectionsCount,
        matchIds = matchIds,
        sportIds = sportIds,
        competitionIds = competitionIds,
        hasPlacedBet = hasPlacedBet,
        isLiveBet = isLiveBet
    )
}
