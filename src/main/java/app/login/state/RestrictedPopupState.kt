/*
 * Handles the restricted-access popup step. On entry it marks the popup dismissed for a restricted
 * account, then subscribes to the tracker's state and emits RestrictedPopupHandled when the popup
 * is resolved.
 */
package app.login.state

import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import app.login.LoginManager
import reg.jaldavex.sport.core.states.LoginEvent
import user.status.UserStateTracker as RestrictedPopupManager

class RestrictedPopupState(
    private val restrictedPopupManager: RestrictedPopupManager,
    private val loginManager: LoginManager
) : DisposableState<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        // The safe-call chain gives null when the login or account is missing, and isTrue() turns
        // that nullable flag into the condition.
        if (loginManager.currentLogin?.account?.isRestrictedAccess.isTrue()) {
            restrictedPopupManager.markDismissed()
        }

        restrictedPopupManager.state
            .subscribe { onRestrictedPopupState(eventEmitter, it) }
            .track(this)
    }

    private fun onRestrictedPopupState(
        eventEmitter: StateMachineListener<LoginEvent>,
        state: RestrictedPopupManager.State
    ) {
        // NotHandled and Handled both send the same event, so the machine leaves this state
        // whether or not the popup was handled. Other states keep it here.
        when (state) {
            is RestrictedPopupManager.State.NotHandled,
            is RestrictedPopupManager.State.Handled -> eventEmitter.handleEvent(LoginEvent.RestrictedPopupHandled)
            else -> Unit
        }
    }
}
