/*
 * Starts the fingerprint flow on entry and advances with FingerprintOnboardingHandled once the
 * manager reports OnboardingHandled. Every other fingerprint state is ignored.
 */
package app.login.state

import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import app.user.di.FingerprintManager
import reg.jaldavex.sport.core.states.LoginEvent

class FingerprintState(private val fingerprintManager: FingerprintManager) :
    DisposableState<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        // start() is called before the state stream is subscribed to.
        fingerprintManager.start()

        // The subscription is tracked by this state, and the machine stays here until
        // OnboardingHandled arrives.
        fingerprintManager.fingerprintState
            .subscribe { onFingerprintState(eventEmitter, it) }
            .track(this)
    }

    private fun onFingerprintState(
        eventEmitter: StateMachineListener<LoginEvent>,
        state: FingerprintManager.State
    ) {
        when (state) {
            is FingerprintManager.State.OnboardingHandled -> eventEmitter.handleEvent(
                LoginEvent.FingerprintOnboardingHandled
            )
            else -> Unit
        }
    }
}
