/*
 * A login state that stores the register result's regulation token in RegulationTokenManager with
 * a redirect-to-regulation-page status. It then waits for the manager to report the token as
 * handled. On Handled it notifies the register use case and emits
 * LoginEvent.RegulationTokenHandled.
 */
package app.login.states

import regulation.RegulationTokenManager
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.regulation.RegulationToken
import reg.jaldavex.sport.core.states.InvalidLoginStateException
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.LoginState
import app.logging2.logThrowable

class RegulationTokenStateHandler(
    private val registerManager: RegisterUseCase,
    private val regulationTokenManager: RegulationTokenManager,
) : DisposableState<LoginEvent>() {
    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)
        val token = registerManager.getLoggedInRegisterResult()?.regulationToken

        // If the result or its regulationToken is null, the manager is left unchanged and an error
        // tagged LoginState.Timeout is logged, but the subscription below is still made.
        token?.let { regulationTokenManager.regulationToken = buildRegulationToken(it) }
            ?: InvalidLoginStateException(
                LoginState.Timeout,
                "In this state we are registered in -> token mustn't be null"
            ).logThrowable()

        // Only the Handled status acts, and other statuses are ignored. The subscription is
        // registered with track(this). regulationTokenHandled runs before the event is emitted.
        regulationTokenManager.statusObservable.subscribe {
            when (it) {
                is RegulationTokenManager.Status.Handled -> {
                    registerManager.regulationTokenHandled()
                    eventEmitter.handleEvent(LoginEvent.RegulationTokenHandled)
                }
                else -> Unit
            }
        }.track(this)
    }

    /**
     * Every token built here carries the REDIRECT_TO_REGULATION_PAGE status.
     */
    private fun buildRegulationToken(token: String) =
        RegulationToken(token, RegulationToken.RegulationTokenStatus.REDIRECT_TO_REGULATION_PAGE)
}
