/*
 * Answers once whether the tooltip should be shown. Login values that are not true are filtered
 * out. The first true value passes through pauseWhenLocked with the lock manager. The answer is
 * true only when the regulation gate is enabled and the preference says the tooltip was never
 * displayed. The lock and unlock calls share one fixed key.
 */
package app.onboarding4

import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.sdk.navigation.pauseWhenLocked
import com.jaldavex.user.UserSessionManager
import io.reactivex.Maybe
import app.injection.RegulationFeatureGate

/**
 * Decides whether the My Bets onboarding tooltip is shown to logged-in users.
 */
class MyBetsOnboardingViewModel(
    private val preferences: MyBetsTooltipPreferences,
    private val missionRegulationBehavior: RegulationFeatureGate,
    private val userManager: UserSessionManager,
    private val lockManager: NavigationLockManager
) {

    /**
     * firstElement turns the stream into a Maybe, which completes empty if loggedRelay ends
     * without ever emitting true.
     */
    fun observeShouldShowOnboarding(): Maybe<Boolean> {
        return userManager.loggedRelay
            .filter { it }
            .pauseWhenLocked(lockManager)
            .map {
                missionRegulationBehavior.isEnabled && !preferences.hasAlreadyBeenDisplay()
            }
            .firstElement()
    }

    fun notifyDisplayed() {
        preferences.markDisplayed()
    }

    fun acquireLock() {
        lockManager.lock(PRIO_TOP_BAR_ONBOARDING)
    }

    fun onOnboardingEnded() {
        lockManager.unlock(PRIO_TOP_BAR_ONBOARDING, false)
    }

    companion object {
        private const val PRIO_TOP_BAR_ONBOARDING = "EvtaVioToTopBarOnboarding"
    }
}
