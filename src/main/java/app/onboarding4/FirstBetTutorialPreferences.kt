/*
 * Stores the tutorial's state in shared preferences: the last display time in epoch milliseconds
 * and a completion flag. The defaults are 0 and false, so a fresh install reads as never shown and
 * not completed.
 */
package app.onboarding4

import com.jaldavex.sdk.storage.SharedPrefsStore
import java.util.Date

class FirstBetTutorialPreferences(private val jaldavexSharedPreferences: SharedPrefsStore) {

    fun getDisplayedDate(): Long {
        return jaldavexSharedPreferences.getLong(FIRST_BET_TUTORIAL_DISPLAYED_DATE, 0L)
    }

    fun isCompleted(): Boolean {
        return jaldavexSharedPreferences.getBoolean(FIRST_BET_TUTORIAL_COMPLETED, false)
    }

    fun markCompleted() {
        jaldavexSharedPreferences.putBoolean(FIRST_BET_TUTORIAL_COMPLETED, true)
    }

    fun markDisplayed() {
        // Overwrites the earlier time, so only the latest display counts.
        jaldavexSharedPreferences.putLong(FIRST_BET_TUTORIAL_DISPLAYED_DATE, Date().time)
    }

    companion object {
        private const val FIRST_BET_TUTORIAL_DISPLAYED_DATE = "firstBetTutorialDisplayedDate"
        private const val FIRST_BET_TUTORIAL_COMPLETED = "firstBetTutorialCompleted"
    }
}
