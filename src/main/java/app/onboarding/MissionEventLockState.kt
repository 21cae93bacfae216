/*
 * Onboarding state that decides the next state as soon as it is entered. Visible and logged in: it
 * locks the mission event lock and moves to ShowingWinnings. Visible and logged out: it moves to
 * CheckingWinnings. Not visible: it returns to Initial whatever the login state.
 */
package app.onboarding

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.navigation.EventLock
import com.jaldavex.sdk.statemachine.State
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import reg.jaldavex.sport.application.onboarding.OnboardingState

class MissionEventLockState(
        private val appLifecycleObserver: AppLifecycleObserver,
        private val userManager: UserSessionManager,
        private val missionEventLock: EventLock
) : State<OnboardingState>() {
    override fun onEnter(eventEmitter: StateMachineListener<OnboardingState>) {
        super.onEnter(eventEmitter)
        // Visibility is checked before login, so a background app always goes to Initial.
        if (appLifecycleObserver.isVisible() && userManager.isLoggedIn) {
            // LOGGED IN
            missionEventLock.lock()
            // Emitted after lock(), so the lock is already held when ShowingWinnings starts.
            eventEmitter.handleEvent(OnboardingState.ShowingWinnings)
        } else if (appLifecycleObserver.isVisible() && !userManager.isLoggedIn) {
            // LOGGED OUT
            eventEmitter.handleEvent(OnboardingState.CheckingWinnings)
        } else {
            eventEmitter.handleEvent(OnboardingState.Initial)
        }
    }
}
