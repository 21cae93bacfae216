/*
 * Extends the logged-out state with a winnings check: on entry it keeps the parent's
 * subscriptions, loads winnings and picks the next state from the loaded bets.
 */
package app.onboarding

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import com.jaldavex.winnings.WinningsRepository
import reg.jaldavex.sport.application.onboarding.OnboardingState

class WinningsStateMachine(
        private val winningsManager: WinningsRepository,
        appLifecycleObserver: AppLifecycleObserver,
        userManager: UserSessionManager
) : LoggedOutStateMachine(userManager, appLifecycleObserver) {

    override fun onEnter(eventEmitter: StateMachineListener<OnboardingState>) {
        super.onEnter(eventEmitter)

        // Each emitted winnings result picks the next state; for example, two bets give
        // CheckingWithdrawal and an empty bet list gives ShowingWithdrawal.
        winningsManager
                .loadWinnings()
                .subscribe { winnings ->
                    val newState = if (winnings.bets.isNotEmpty()) {
                        OnboardingState.CheckingWithdrawal
                    } else {
                        OnboardingState.ShowingWithdrawal
                    }
                    eventEmitter.handleEvent(newState)
                }
                .track(this)
    }
}
