/*
 * Pairs eligible market selections with the missions they qualify for.
 */
package mission

import com.jaldavex.mission.model.MissionEligibility

data class MissionEligibilities(
    val marketSelections: List<MissionMarketSelection>,
    val eligibleMissions: List<MissionEligibility.Eligible>
)
