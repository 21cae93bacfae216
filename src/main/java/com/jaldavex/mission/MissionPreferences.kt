/*
 * Stores mission state in a private SharedPreferences file named "missions": onboarding completion
 * and display count, a set of mission ids, and two maps from mission id to opt-in progress, one
 * under an in-progress key and one under a to-claimable-pending-animation key. Every key is
 * prefixed with the file name, and writes go through extension helpers imported under aliases.
 */
package com.jaldavex.mission

import android.content.Context
import android.content.SharedPreferences
import com.jaldavex.sdk.extension.addEntryToStoredMap as addMapEntry
import com.jaldavex.sdk.extension.readMap as getMapEntries
import com.jaldavex.sdk.extension.incrementInt as incrementCounter
import com.jaldavex.sdk.extension.saveBoolean as putBoolean
import com.jaldavex.sdk.extension.saveStringSet as putStringSet
import com.jaldavex.sdk.extension.removeMapEntry

public class MissionPreferences(context: Context) {
    /**
     * The file is opened on first use, not at construction; until then the lambda keeps the
     * context.
     */
    private val sharedPreferencesLazy = lazy {
        context.getSharedPreferences(PREFERENCES_FILE_KEY, Context.MODE_PRIVATE)
    }
    private val sharedPreferences: SharedPreferences by sharedPreferencesLazy

    /**
     * putBoolean here is the aliased saveBoolean extension on SharedPreferences, not the Editor
     * method of the same name.
     */
    public fun setOnboardingCompleted() {
        sharedPreferences.putBoolean(KEY_ONBOARDING_COMPLETED, true)
    }

    public fun isOnboardingCompleted(): Boolean {
        return sharedPreferences.getBoolean(KEY_ONBOARDING_COMPLETED, false)
    }

    public fun incrementOnboardingDisplayCount() {
        sharedPreferences.incrementCounter(KEY_ONBOARDING_DISPLAY_COUNT)
    }

    public fun getOnboardingDisplayCount(): Int {
        // Returns 0 until the counter has been incremented at least once.
        return sharedPreferences.getInt(KEY_ONBOARDING_DISPLAY_COUNT, 0)
    }

    public fun saveMissionsIds(missionsIds: Set<String>) {
        sharedPreferences.putStringSet(KEY_MISSIONS_IDS, missionsIds)
    }

    public fun getMissionsIds(): Set<String> {
        // The fallback set is returned when the key is absent, and orEmpty also covers a null from
        // the platform-typed call.
        return sharedPreferences.getStringSet(KEY_MISSIONS_IDS, emptySet()).orEmpty()
    }

    public fun addInProgressMission(missionId: String, optinProgress: Int) {
        sharedPreferences.addMapEntry(
            KEY_IN_PROGRESS_MISSIONS_IDS,
            missionId,
            optinProgress
        )
    }

    public fun removeInProgressMission(missionId: String) {
        sharedPreferences.removeMapEntry(KEY_IN_PROGRESS_MISSIONS_IDS, missionId)
    }

    public fun getInProgressMissions(): Map<String, Int> {
        // Read with the aliased readMap helper, so the map's format is whatever
        // addEntryToStoredMap wrote under the same key.
        return sharedPreferences.getMapEntries(KEY_IN_PROGRESS_MISSIONS_IDS)
    }

    public fun removeToClaimablePendingAnimationMission(missionId: String) {
        sharedPreferences.removeMapEntry(
            KEY_TO_CLAIMABLE_PENDING_ANIMATION_MISSIONS_IDS,
            missionId
        )
    }

    public fun addToClaimablePendingAnimationMission(missionId: String, optinProgress: Int) {
        sharedPreferences.addMapEntry(
            KEY_TO_CLAIMABLE_PENDING_ANIMATION_MISSIONS_IDS,
            missionId,
            optinProgress
        )
    }

    public fun getToClaimablePendingAnimationMissions(): Map<String, Int> {
        return sharedPreferences.getMapEntries(KEY_TO_CLAIMABLE_PENDING_ANIMATION_MISSIONS_IDS)
    }

    private companion object {
        const val PREFERENCES_FILE_KEY = "missions"
        const val KEY_ONBOARDING_COMPLETED = "$PREFERENCES_FILE_KEY:onboardingCompleted"
        const val KEY_ONBOARDING_DISPLAY_COUNT = "$PREFERENCES_FILE_KEY:onboardingDisplayCount"
        const val KEY_MISSIONS_IDS = "$PREFERENCES_FILE_KEY:missionsIds"
        const val KEY_IN_PROGRESS_MISSIONS_IDS = "$PREFERENCES_FILE_KEY:inProgressMissionsIds"
        const val KEY_TO_CLAIMABLE_PENDING_ANIMATION_MISSIONS_IDS =
            "$PREFERENCES_FILE_KEY:toClaimablePendingAnimationMissionsIds"
    }
}
