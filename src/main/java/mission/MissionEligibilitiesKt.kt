/*
 * Maps both DTO lists element by element, keeping their order and length.
 */
package mission

import com.jaldavex.mission.dto.MissionEligibilitiesDto

fun MissionEligibilitiesDto.toMissionEligibilities(): MissionEligibilities {
    return MissionEligibilities(
        marketSelections = eligibilityMarketSelections.map { it.toMarketSelection() },
        eligibleMissions = eligibleMissions.map { it.toMissionEligible() }
    )
}
