/*
 * Validates the login's regulation token. On entry it starts validation with the token from the
 * current login, then listens to the manager's status stream. A Handled status emits
 * RegulationTokenHandled, and every other status is ignored.
 */
package app.login.state

import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import app.logging2.logThrowable
import app.login.LoginManager
import reg.jaldavex.sport.core.states.LoginEvent
import regulation.RegulationTokenManager

class RegulationTokenState(
    private val regulationTokenManager: RegulationTokenManager,
    private val logingManager: LoginManager
) : DisposableState<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        // With no login or no token, validation is not started and only an error is logged, but
        // the status stream is still watched.
        logingManager.currentLogin?.regulationToken?.let { regulationToken ->
            regulationTokenManager.startValidation(regulationToken)
        } ?: logThrowable(IllegalStateException("In this state we are logged in -> Login mustn't be null"))

        regulationTokenManager
            .statusObservable
            .subscribe { onRegulationStatus(eventEmitter, it) }
            .track(this)
    }

    private fun onRegulationStatus(
        eventEmitter: StateMachineListener<LoginEvent>,
        status: RegulationTokenManager.Status
    ) {
        when (status) {
            is RegulationTokenManager.Status.Handled -> {
                // The login is reset before the event is sent, so the reset happens while this
                // state is still current.
                logingManager.resetLogin()
                eventEmitter.handleEvent(LoginEvent.RegulationTokenHandled)
            }
            else -> Unit
        }
    }
}
