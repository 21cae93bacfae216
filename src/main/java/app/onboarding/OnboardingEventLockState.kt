/*
 * Onboarding state that decides the next state on entry, mirroring MissionEventLockState but
 * releasing its event lock. Visible and logged in: it unlocks and moves to Idle. Visible and
 * logged out: CheckingWinnings. Not visible: Initial.
 */
package app.onboarding

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.navigation.EventLock
import com.jaldavex.sdk.statemachine.State
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import reg.jaldavex.sport.application.onboarding.OnboardingState

class OnboardingEventLockState(
        private val appLifecycleObserver: AppLifecycleObserver,
        private val userManager: UserSessionManager,
        private val eventLock: EventLock
) : State<OnboardingState>() {
    override fun onEnter(eventEmitter: StateMachineListener<OnboardingState>) {
        super.onEnter(eventEmitter)
        if (appLifecycleObserver.isVisible() && userManager.isLoggedIn) {
            // LOGGED IN
            eventLock.unlock()
            // The lock is released only on this branch; the other two leave it as it was.
            eventEmitter.handleEvent(OnboardingState.Idle)
        } else if (appLifecycleObserver.isVisible() && !userManager.isLoggedIn) {
            // LOGGED OUT
            eventEmitter.handleEvent(OnboardingState.CheckingWinnings)
        } else {
            eventEmitter.handleEvent(OnboardingState.Initial)
        }
    }
}
