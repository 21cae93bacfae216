/*
 * Sets the current login's token, converted with toContextAuthJson, as the auth interceptor's
 * public token and then emits Paused straight away.
 */
package app.login.state

import app.auth.toContextAuthJson
import com.jaldavex.sdk.statemachine.State
import com.jaldavex.sdk.statemachine.StateMachineListener
import app.logging2.logThrowable
import app.login.LoginManager
import network.AuthTokenInterceptor
import reg.jaldavex.sport.core.states.InvalidLoginStateException
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.SportState
import reg.jaldavex.sport.core.states.LoginState

class TokenState(
    private val jwtInterceptor: AuthTokenInterceptor,
    private val loginManager: LoginManager
) :
    State<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        // With no login or token the interceptor is left unchanged and only an
        // InvalidLoginStateException is logged.
        loginManager.currentLogin?.token?.let { token ->
            jwtInterceptor.setPublicToken(token.toContextAuthJson())
        } ?: logThrowable(
            InvalidLoginStateException(LoginState.Error, "In this state we are logged in -> Login mustn't be null")
        )

        // Paused is emitted whether or not a token was set.
        eventEmitter.handleEvent(SportState.Paused)
    }
}
