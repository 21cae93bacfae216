/*
 * Passes the current login's digests to DigestManager on entry, then listens to the manager's
 * state stream and turns its outcome into a login event. The subscription is tracked by this
 * DisposableState, which ties it to the state's own disposal. The machine stays here until the
 * manager reports Handled or Reset.
 */
package app.login.state

import com.jaldavex.login.digest.DigestManager
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import app.logging2.logThrowable
import app.login.LoginManager
import reg.jaldavex.sport.core.states.InvalidLoginStateException
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.LoginState

class DigestState(
    private val digestManager: DigestManager,
    private val loginManager: LoginManager
) :
    DisposableState<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        // If there is no login or its digests are null, the manager gets no digests and the error
        // is only logged. The subscription below is still set up either way.
        loginManager.currentLogin?.digests?.let(digestManager::setDigests)
            ?: logThrowable(
                InvalidLoginStateException(LoginState.LoggedOut, "In this state we are logged in -> Login mustn't be null")
            )

        digestManager.digestStateObservable
            .subscribe { onDigestState(eventEmitter, it) }
            .track(this)
    }

    private fun onDigestState(
        eventEmitter: StateMachineListener<LoginEvent>,
        state: DigestManager.DigestState
    ) {
        // Only Handled and Reset emit. Any other digest state is ignored and the machine
        // stays here.
        when (state) {
            DigestManager.DigestState.Handled -> eventEmitter.handleEvent(LoginEvent.DigestHandled)
            DigestManager.DigestState.Reset -> {
                // The login is cancelled before DigestNotHandled is emitted, so the cancellation
                // has already been requested by the time the machine reacts to the event.
                loginManager.cancelLogin()

                eventEmitter.handleEvent(LoginEvent.DigestNotHandled)
            }
            else -> Unit
        }
    }
}
