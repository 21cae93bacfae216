/*
 * A login state that routes on the logged-in register result. An auth token or user token leads to
 * LoginEvent.LoadingRegulation; failing that, a regulation token leads to SportState.Navigating;
 * otherwise an error is logged.
 */
package app.login.states

import app.logging2.logThrowable
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.sdk.statemachine.State
import com.jaldavex.sdk.statemachine.StateMachineListener
import reg.jaldavex.sport.core.states.InvalidLoginStateException
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.SportState
import reg.jaldavex.sport.core.states.LoginState

class RegisterStateChecker(private val registerManager: RegisterUseCase) : State<LoginEvent>() {
    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)
        registerManager.getLoggedInRegisterResult()?.let { currentLogged ->
            when {
                // Branch order matters: a result carrying both a token and a regulationToken takes
                // this branch, so Navigating is emitted only when both token and userToken are
                // null.
                currentLogged.token != null || currentLogged.userToken != null -> {
                    eventEmitter.handleEvent(LoginEvent.LoadingRegulation)
                }

                currentLogged.regulationToken != null -> {
                    eventEmitter.handleEvent(SportState.Navigating)
                }
                else -> {
                    // When no token of any kind is set, or the result itself is null, the error is
                    // logged and this state emits no event at all.
                    InvalidLoginStateException(LoginState.Locked, "In this state we are registered in -> token mustn't be null")
                        .logThrowable()
                }
            }
        } ?: InvalidLoginStateException(LoginState.Locked, "In this state we are registered in -> current Logged In mustn't be null")
            .logThrowable()
    }
}
