package reg.jaldavex.sport.core.states

import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager

/**
 * The logged-in resting state: waits until the session ends, then emits Joined (to Idle).
 */
open class LoginStateMachine(private val userManager: UserSessionManager) : DisposableState<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)
        userManager.loggedRelay
            .filter { loggedIn -> !loggedIn }
            .take(1)
            .subscribe { eventEmitter.handleEvent(SportState.Joined) }
            .track(this)
    }
}
