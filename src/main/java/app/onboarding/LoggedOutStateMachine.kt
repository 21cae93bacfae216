/*
 * Onboarding state that stays active until a logout or a move to the background sends the machine
 * elsewhere.
 */
package app.onboarding

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import reg.jaldavex.sport.application.onboarding.OnboardingState

open class LoggedOutStateMachine(
        protected val userManager: UserSessionManager,
        protected val appLifecycleObserver: AppLifecycleObserver
) : DisposableState<OnboardingState>() {
    /**
     * Both subscriptions are registered with this state through track.
     */
    override fun onEnter(eventEmitter: StateMachineListener<OnboardingState>) {
        // The base onEnter runs before the subscriptions are made.
        super.onEnter(eventEmitter)

        // user logged out
        userManager.observeLoggedIn()
                .filter { !it }
                .subscribe { eventEmitter.handleEvent(OnboardingState.CheckingWinnings) }
                .track(this)

        // When the app goes to background, go back to the initial state
        appLifecycleObserver.backgroundEvents
                .subscribe { eventEmitter.handleEvent(OnboardingState.Initial) }
                .track(this)
    }
}
