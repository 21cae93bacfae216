/*
 * Tracks the progress of started missions across refreshes of the mission list and serves it to
 * readers through the key-value interface. updateMissions compares each new list with the previous
 * snapshot and with the progress stored in MissionPreferences. Missions that left STARTED and are
 * now READY_TO_CLAIM move into an override map and pending-animation storage. It then publishes
 * how many started missions differ from their stored value. The read methods choose, per id,
 * between the override, the stored progress and the last snapshot, and reset either clears the
 * in-memory state or reloads it from preferences.
 */
package com.jaldavex.mission.manager

import com.jaldavex.mission.MissionPreferences
import com.jaldavex.mission.model.Mission
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import mission.MissionStatus2 as MissionStatus
import mission.MissionStatus2.READY_TO_CLAIM
import mission.MissionStatus2.STARTED

class MissionProgressTracker(private val missionsPreferences: MissionPreferences) :
    MissionKeyValueStore {

    /**
     * Starts at 0 and holds the size of progressByMission. New subscribers get the latest value,
     * and distinctUntilChanged drops repeats of the same count.
     */
    private val unseenProgressedCountRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    val unseenProgressedCount: Observable<Int> =
        unseenProgressedCountRelay.distinctUntilChanged()

    /**
     * Last started-mission snapshot. updateMissions compares against it for its return value, and
     * resetRemovedProgress uses its keys to find newly started missions.
     */
    private var lastProgressByMission: Map<String, Int> = emptyMap()
    /**
     * Started missions whose progress differs from their stored in-progress value, as computed by
     * refreshProgress and shrunk by remove.
     */
    private var progressByMission: Map<String, Int> = emptyMap()
    private var claimableMissionIds: Set<String> = emptySet()
    /**
     * Progress captured when a stored mission became claimable. While an id is here, readInt and
     * readIntOrDefault return this value first.
     */
    private var overriddenProgress: Map<String, Int> = emptyMap()

    // Returns true when the progress of any started mission changed since the last update.
    fun updateMissions(missionList: Set<Mission>): Boolean {
        val currentProgress = startedMissionProgress(missionList)
        // Compares only with the in-memory snapshot from the previous call, before
        // lastProgressByMission is replaced below.
        val updatedKeys = changedProgress(lastProgressByMission, currentProgress)

        // Stored in-progress entries whose mission is no longer started.
        val removedProgress = missionsPreferences.getInProgressMissions() - currentProgress.keys
        // Keeps only the removed entries whose id is now ready to claim. Example: stored {a:3,
        // b:5}, started {a} and ready {b} give removed {b:5}, and this map is also {b:5}.
        val removedWithoutRelevantClaimable =
            removedProgress - (removedProgress - readyToClaimIds(missionList)).keys

        // Newly started ids are stored at 0 here, so refreshProgress below compares them against
        // 0. saveProgress runs before clearMissions, using values read from storage before they
        // are deleted.
        resetRemovedProgress(currentProgress)
        saveProgress(removedWithoutRelevantClaimable)
        clearMissions(removedProgress.keys)

        lastProgressByMission = currentProgress
        claimableMissionIds = readyToClaimIds(missionList)
        // Runs after the preference writes, so the unseen set is computed against the state just
        // stored.
        refreshProgress(currentProgress)

        return updatedKeys.isNotEmpty()
    }

    /**
     * A mission without display card progress counts as 0.
     */
    private fun startedMissionProgress(missions: Set<Mission>): Map<String, Int> =
        missions.filter { it.status == STARTED }
            .map { it.identifier to (it.display?.card?.progress ?: 0) }
            .toMap()

    private fun readyToClaimIds(missions: Set<Mission>): Set<String> =
        missions.filter { it.status == READY_TO_CLAIM }
            .map { it.identifier }
            .toSet()

    /**
     * A missing key counts as 0, so a key present with 0 on only one side counts as unchanged.
     * Example: previous {a:1, b:2} and next {a:1, c:0} give {b:0}. Next keys come first in the
     * result order.
     */
    private fun changedProgress(
        previousProgress: Map<String, Int>,
        nextProgress: Map<String, Int>
    ): Map<String, Int> =
        LinkedHashMap<String, Int>().apply {
            (nextProgress.keys + previousProgress.keys).forEach { key ->
                val previousValue = previousProgress[key] ?: 0
                val nextValue = nextProgress[key] ?: 0
                if (previousValue != nextValue) this[key] = nextValue
            }
        }

    private fun clearMissions(keys: Set<String>) {
        keys.forEach(missionsPreferences::removeInProgressMission)
    }

    /**
     * Stores 0 for ids that are in the current snapshot but not in the previous one.
     */
    private fun resetRemovedProgress(currentProgress: Map<String, Int>) {
        val previousKeys = lastProgressByMission.keys
        (currentProgress.keys - previousKeys).forEach { key ->
            missionsPreferences.addInProgressMission(key, 0)
        }
    }

    private fun setProgressAndNotify(progress: Map<String, Int>) {
        progressByMission = progress
        unseenProgressedCountRelay.accept(progress.size)
    }

    private fun refreshProgress(currentProgress: Map<String, Int>) {
        setProgressAndNotify(
            changedProgress(missionsPreferences.getInProgressMissions(), currentProgress)
        )
    }

    /**
     * Each entry goes to pending-animation storage and to the override map, and a repeated id
     * overwrites the earlier value.
     */
    private fun saveProgress(progress: Map<String, Int>) {
        progress.forEach { (key, value) ->
            missionsPreferences.addToClaimablePendingAnimationMission(key, value)
            overriddenProgress += mapOf(key to value)
        }
    }

    /**
     * fromScratch drops all in-memory state and emits 0. Otherwise only the snapshot and the
     * overrides are reloaded from preferences, and progressByMission and claimableMissionIds keep
     * their values.
     */
    fun reset(fromScratch: Boolean) {
        lastProgressByMission =
            if (fromScratch) emptyMap() else missionsPreferences.getInProgressMissions()

        overriddenProgress =
            if (fromScratch) emptyMap() else missionsPreferences.getToClaimablePendingAnimationMissions()

        if (fromScratch) {
            setProgressAndNotify(emptyMap())
            claimableMissionIds = emptySet()
        }
    }

    /**
     * True while the mission's progress still differs from its stored value.
     */
    override fun readBoolean(missionId: String): Boolean = progressByMission.containsKey(missionId)

    /**
     * Returns the override first, then the stored in-progress value, else 0.
     */
    override fun readInt(missionId: String): Int =
        if (contains(missionId)) {
            overriddenProgress[missionId] ?: 0
        } else {
            missionsPreferences.getInProgressMissions()[missionId] ?: 0
        }

    /**
     * True only for READY_TO_CLAIM with an id that has no override.
     */
    override fun matchesEnum(missionId: String, status: MissionStatus): Boolean =
        status == READY_TO_CLAIM && !contains(missionId)

    override fun contains(missionId: String): Boolean = overriddenProgress.containsKey(missionId)

    /**
     * For an id with unseen progress, readInt returns the stored, previously seen value rather
     * than the new one.
     */
    override fun readIntOrDefault(missionId: String, defaultValue: Int): Int =
        if (contains(missionId)) {
            overriddenProgress.getValue(missionId)
        } else if (progressByMission.containsKey(missionId)) {
            readInt(missionId)
        } else {
            readIntOrFallback(missionId, defaultValue)
        }

    /**
     * Overridden or claimable ids report defaultValue, so the string form reads as complete. All
     * other ids get their last snapshot progress, or 0.
     */
    override fun readIntOrFallback(missionId: String, defaultValue: Int): Int =
        if (contains(missionId) || claimableMissionIds.contains(missionId)) {
            defaultValue
        } else {
            lastProgressByMission[missionId] ?: 0
        }

    /**
     * Example: default 5, last snapshot 3, no override, not claimable and not changed gives "3/5".
     */
    override fun readStringOrDefault(missionId: String, defaultValue: Int): String =
        "${readIntOrDefault(missionId, defaultValue)}/$defaultValue"

    override fun readStringOrFallback(missionId: String, defaultValue: Int): String =
        "${readIntOrFallback(missionId, defaultValue)}/$defaultValue"

    /**
     * For an overridden id, drops the override and its pending animation. Otherwise it removes the
     * id from the unseen set, which emits the new count, and stores the last snapshot progress.
     * The next refreshProgress then sees no difference unless the progress changes again.
     */
    override fun remove(missionId: String) {
        if (contains(missionId)) {
            overriddenProgress = overriddenProgress - missionId
            missionsPreferences.removeToClaimablePendingAnimationMission(missionId)
        } else {
            setProgressAndNotify(progressByMission - missionId)
            missionsPreferences.addInProgressMission(missionId, lastProgressByMission[missionId] ?: 0)
        }
    }
}
