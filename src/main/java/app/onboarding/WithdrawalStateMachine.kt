/*
 * Extends the logged-out state by following the automatic withdrawal display state: a withdrawal
 * waiting to be shown starts onboarding, no withdrawal ends it, and other display states produce
 * no event.
 */
package app.onboarding

import com.jaldavex.payment.AutomaticWithdrawalDisplayState
import com.jaldavex.payment.AutomaticWithdrawalManager
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import com.jaldavex.architecture.extensions.exhaustive
import reg.jaldavex.sport.application.onboarding.OnboardingState

class WithdrawalStateMachine(
    private val automaticWithdrawalManager: AutomaticWithdrawalManager,
    userManager: UserSessionManager,
    appLifecycleObserver: AppLifecycleObserver
) : LoggedOutStateMachine(userManager, appLifecycleObserver) {

    override fun onEnter(eventEmitter: StateMachineListener<OnboardingState>) {
        super.onEnter(eventEmitter)
        // The filter lets only WaitingForDisplay and None through, so the Unknown and Display
        // branches below are not reached from this stream; they return without emitting.
        automaticWithdrawalManager.displayState
                .filter { it is AutomaticWithdrawalDisplayState.WaitingForDisplay ||
                        it is AutomaticWithdrawalDisplayState.None }
                .subscribe {
                    // Repeated WaitingForDisplay or None emissions each send their event again, as
                    // nothing here removes duplicates.
                    when (it) {
                        AutomaticWithdrawalDisplayState.Unknown -> return@subscribe
                        is AutomaticWithdrawalDisplayState.WaitingForDisplay -> {
                            eventEmitter.handleEvent(OnboardingState.OnboardingStarted)
                        }
                        is AutomaticWithdrawalDisplayState.Display -> return@subscribe
                        AutomaticWithdrawalDisplayState.None -> {
                            eventEmitter.handleEvent(OnboardingState.OnboardingEnded)
                        }
                    }.exhaustive
                }
                .track(this)
    }
}
