/*
 * A login state that, on entry, passes the logged-in user's token to the auth interceptor and then
 * emits SportState.Paused. It reads the register result once and sets the interceptor before
 * emitting.
 */
package app.login.states

import app.auth.toContextAuthJson
import app.logging2.logThrowable
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.sdk.statemachine.State
import com.jaldavex.sdk.statemachine.StateMachineListener
import network.AuthTokenInterceptor
import reg.jaldavex.sport.core.states.InvalidLoginStateException
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.SportState
import reg.jaldavex.sport.core.states.LoginState

class JwtTokenStateHandler(
    private val jwtInterceptor: AuthTokenInterceptor,
    private val registerManager: RegisterUseCase
) : State<LoginEvent>() {
    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)
        registerManager.getLoggedInRegisterResult()?.let {
            val authToken = it.token
            val userToken = it.userToken
            // token takes precedence: when both are present, only token is set, converted with
            // toContextAuthJson; userToken is set unchanged only when token is null.
            when {
                authToken != null -> jwtInterceptor.setPublicToken(authToken.toContextAuthJson())
                userToken != null -> jwtInterceptor.setPublicToken(userToken)
                else -> {
                    // Having neither token is logged, not thrown, so execution goes on to the
                    // event below.
                    InvalidLoginStateException(LoginState.Locked, "In this state we are registered in -> token mustn't be null")
                        .logThrowable()
                }
            }
        } ?: InvalidLoginStateException(LoginState.Locked, "In this state we are registered in -> current LoggedInRegisteredUser mustn't be null")
            .logThrowable()

        // Emitted on every entry, whether a token was set or an error was logged.
        eventEmitter.handleEvent(SportState.Paused)
    }
}
