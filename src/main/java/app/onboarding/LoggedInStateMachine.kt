/*
 * While active, this onboarding state moves to Foregrounded once the user session reports logged
 * in, and back to Initial on any app background event; both subscriptions are tracked against the
 * state.
 */
package app.onboarding

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import reg.jaldavex.sport.application.onboarding.OnboardingState

class LoggedInStateMachine(
    private val userManager: UserSessionManager,
    private val appLifecycleObserver: AppLifecycleObserver
) : DisposableState<OnboardingState>() {

    override fun onEnter(eventEmitter: StateMachineListener<OnboardingState>) {
        super.onEnter(eventEmitter)

        // Only true emissions pass the filter, so a logged-out value triggers no transition.
        userManager.observeLoggedIn()
                .filter { it }
                .subscribe { eventEmitter.handleEvent(OnboardingState.Foregrounded) }
                .track(this)

        appLifecycleObserver.backgroundEvents
                .subscribe { eventEmitter.handleEvent(OnboardingState.Initial) }
                .track(this)
    }
}
