/*
 * Counts missions that are OPTED_OUT or STARTED but were absent from the previous list, and
 * publishes the count through a relay. Known ids are replaced on each update, persisted by
 * markSeen and reloaded by reset.
 */
package com.jaldavex.mission.manager

import com.jaldavex.mission.MissionPreferences
import com.jaldavex.mission.model.Mission
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import mission.MissionStatus2.OPTED_OUT
import mission.MissionStatus2.STARTED

class NewMissionTracker(private val missionsPreferences: MissionPreferences) {

    private val unseenNewMissionsCountRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    val unseenNewMissionsCount: Observable<Int> =
        unseenNewMissionsCountRelay.distinctUntilChanged()

    /**
     * Active ids from the last update, or the saved ids after reset(false).
     */
    private var knownMissionIds: Set<String> = emptySet()
    private var unseenNewMissionIds: Set<String> = emptySet()

    fun updateMissions(missionList: Set<Mission>): Boolean {
        val activeMissionIds = missionList
            .filter { it.status == OPTED_OUT || it.status == STARTED }
            .map { it.identifier }
            .toSet()

        // The unseen set is replaced, not accumulated. Known {a} and active {a,b} give {b}, and
        // passing the same list again gives an empty set and a count of 0.
        setUnseenNewMissionIds(activeMissionIds.idsNotIn(knownMissionIds))

        knownMissionIds = activeMissionIds
        return unseenNewMissionIds.isNotEmpty()
    }

    // Yields the ids not among the other ones.
    private fun Set<String>.idsNotIn(others: Set<String>): Set<String> =
        subtract(others)

    private fun setUnseenNewMissionIds(ids: Set<String>) {
        unseenNewMissionIds = ids
        unseenNewMissionsCountRelay.accept(ids.size)
    }

    /**
     * Persists the current known ids so a later reset(false) treats them as old, then emits 0.
     */
    fun markSeen() {
        missionsPreferences.saveMissionsIds(knownMissionIds)
        setUnseenNewMissionIds(emptySet())
    }

    fun reset(fromScratch: Boolean) {
        knownMissionIds = if (fromScratch) emptySet() else missionsPreferences.getMissionsIds()

        if (fromScratch) {
            setUnseenNewMissionIds(emptySet())
        }
    }
}
