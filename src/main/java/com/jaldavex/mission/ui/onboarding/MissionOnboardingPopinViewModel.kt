/*
 * Holds the onboarding pop-in logic as a view model with no state (Unit) that only emits
 * OnboardingAction effects for the activity to render. Starting takes a navigation lock and emits
 * Close, and stopping emits Back and then releases the lock. Button handlers record analytics and
 * preferences before emitting Finish or Skip, and start() counts each display.
 */
package com.jaldavex.mission.ui.onboarding

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.MissionPreferences
import com.jaldavex.sdk.navigation.NavigationLockManager
import app.injection.factory.ViewModelSupplier
import app.missions2.MissionTracker

class MissionOnboardingPopinViewModel(
    appContext: Context,
    private val lockManager: NavigationLockManager,
    private val missionsPreferences: MissionPreferences,
    private val analyticsManager: MissionTracker,
) : ActivityBaseViewModel<Unit, OnboardingAction>(appContext, Unit) {

    interface Factory : ViewModelSupplier<MissionOnboardingPopinViewModel>

    companion object {
        private const val ONBOARDING_LOCK_TAG = "MissionOnboardingPopinLock"
    }

    override fun onStart() {
        // The same tag is used in lock and unlock, so onStop releases exactly the lock onStart
        // took.
        lockManager.lock(ONBOARDING_LOCK_TAG)
        sendEffect(OnboardingAction.Close)
    }

    override fun onStop() {
        sendEffect(OnboardingAction.Back)
        lockManager.unlock(ONBOARDING_LOCK_TAG)
    }

    fun onConfirmClicked() {
        // Only a count of exactly 2 is tracked as "never"; counts 1 and 3 are both tracked as
        // "later". start() increments first, so 2 means the second showing.
        if (missionsPreferences.getOnboardingDisplayCount() == 2) {
            analyticsManager.trackTutorialNever()
        } else {
            analyticsManager.trackTutorialLater()
        }

        sendEffect(OnboardingAction.Finish)
    }

    fun onAcceptClicked() {
        // Only accepting marks onboarding completed; confirming leaves it incomplete.
        missionsPreferences.setOnboardingCompleted()
        analyticsManager.trackTutorialNow()

        sendEffect(OnboardingAction.Skip)
    }

    fun start() {
        missionsPreferences.incrementOnboardingDisplayCount()
    }
}
