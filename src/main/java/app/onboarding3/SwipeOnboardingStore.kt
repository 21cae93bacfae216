/*
 * Persists one flag in a shared-preferences store that records whether the swipe onboarding was
 * shown; it reads false until it has been set.
 */
package app.onboarding3

import com.jaldavex.sdk.storage.SharedPrefsStore

class SwipeOnboardingStore(private val sharedPreferences: SharedPrefsStore) {

    fun isSwipeOnboardingShown(): Boolean =
        sharedPreferences.getBoolean(SWIPE_ONBOARDING_ALREADY_DISPLAY, false)

    fun setSwipeOnboardingShown(value: Boolean) =
        sharedPreferences.putBoolean(SWIPE_ONBOARDING_ALREADY_DISPLAY, value)

    internal companion object {
        const val SWIPE_ONBOARDING_ALREADY_DISPLAY = "swipeEventsOnboardingAlreadyDisplay"
    }
}
