package com.jaldavex.mission.manager

import com.jaldavex.mission.model.Mission
import com.jakewharton.rxrelay2.BehaviorRelay
import mission.MissionStatus2.READY_TO_CLAIM

class ClaimableMissionsTracker {

    /**
     * Starts at zero so subscribers get a count at once; repeating the same count emits nothing
     * new.
     */
    private val claimableMissionsCountRelay = BehaviorRelay.createDefault(0)
    val claimableMissionsCount = claimableMissionsCountRelay.distinctUntilChanged()

    private var claimableMissionIds = setOf<String>()

    fun reset() {
        updateClaimableMissionIds(emptySet())
    }

    /**
     * Process mission list to update the number of claimable ones.
     * If one or more mission has just transitioned to claimable, return true.
     */
    fun onMissionsChanged(missionList: Set<Mission>): Boolean {
        val refreshedClaimableMissionIds = missionList
            .filter { it.status == READY_TO_CLAIM }
            .toSet()
            .toMissionIds()

        val justClaimedMissions = claimableMissionIds.diff(refreshedClaimableMissionIds)

        updateClaimableMissionIds(refreshedClaimableMissionIds)

        return justClaimedMissions.isNotEmpty()
    }

    private fun updateClaimableMissionIds(refreshedClaimableMissionIds: Set<String>) {
        claimableMissionIds = refreshedClaimableMissionIds
        claimableMissionsCountRelay.accept(refreshedClaimableMissionIds.size)
    }

    /**
     * Returns ids claimable now but not before, including when the claimable set shrank while
     * new ids joined it.
     */
    private fun Set<String>.diff(otherClaimableMissionIds: Set<String>): Set<String> =
        otherClaimableMissionIds.subtract(this)

    private fun Set<Mission>.toMissionIds(): Set<String> = map { it.identifier }.toSet()
}
