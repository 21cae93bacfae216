/*
 * Validates winnings while active: it starts loading, moves to Mission2 on any event from the
 * winnings repository, and goes back to CheckingWinnings when the user logs out.
 */
package app.onboarding

import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import com.jaldavex.winnings.WinningsRepository
import reg.jaldavex.sport.application.onboarding.OnboardingState

class WinningsValidationMachine(
    private val winningsManager: WinningsRepository,
    private val userManager: UserSessionManager
) : DisposableState<OnboardingState>() {

    override fun onEnter(eventEmitter: StateMachineListener<OnboardingState>) {
        super.onEnter(eventEmitter)

        // Loading is started before subscribing to getEvents, and every event from that stream
        // leads to Mission2 whatever its content.
        winningsManager.startLoading()
        winningsManager
                .getEvents()
                .subscribe { eventEmitter.handleEvent(OnboardingState.Mission2) }
                .track(this)

        // Only false emissions pass, so logging out emits CheckingWinnings and logged-in values are
        // ignored.
        userManager
                .observeLoggedIn()
                .filter { !it }
                .subscribe { eventEmitter.handleEvent(OnboardingState.CheckingWinnings) }
                .track(this)
    }
}
