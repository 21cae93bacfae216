/*
 * Listens for app foreground events while this onboarding state is active and reports each one to
 * the state machine as OnboardingState.Backgrounded, with the subscription tracked against this
 * state.
 */
package app.onboarding

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import reg.jaldavex.sport.application.onboarding.OnboardingState

class AppForegroundStateMachine(
    private val appLifecycleObserver: AppLifecycleObserver
) : DisposableState<OnboardingState>() {

    override fun onEnter(eventEmitter: StateMachineListener<OnboardingState>) {
        super.onEnter(eventEmitter)

        appLifecycleObserver.foregroundEvents
                .subscribe { eventEmitter.handleEvent(OnboardingState.Backgrounded) }
                .track(this)
    }
}
