/*
 * Finishes the withdrawal step: on entry it asks the withdrawal manager to switch to display,
 * reports Finished once the display state becomes None, and returns to CheckingWinnings if the
 * user logs out.
 */
package app.onboarding

import com.jaldavex.payment.AutomaticWithdrawalDisplayState
import com.jaldavex.payment.AutomaticWithdrawalManager
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import reg.jaldavex.sport.application.onboarding.OnboardingState

class WithdrawalValidationMachine(
    private val automaticWithdrawalManager: AutomaticWithdrawalManager,
    private val userManager: UserSessionManager
) : DisposableState<OnboardingState>() {

    override fun onEnter(eventEmitter: StateMachineListener<OnboardingState>) {
        super.onEnter(eventEmitter)

        // convertToDisplay is called before subscribing to displayState, and each None value that
        // arrives, repeats included, emits Finished again.
        automaticWithdrawalManager.convertToDisplay()
        automaticWithdrawalManager.displayState
                .filter { it is AutomaticWithdrawalDisplayState.None }
                .subscribe { eventEmitter.handleEvent(OnboardingState.Finished) }
                .track(this)

        // Only false emissions pass, so logging out emits CheckingWinnings while true values are
        // ignored.
        userManager
                .observeLoggedIn()
                .filter { !it }
                .subscribe { eventEmitter.handleEvent(OnboardingState.CheckingWinnings) }
                .track(this)
    }
}
