/*
 * On entry, asks DeeplinkHolder to emit the deeplink it holds and then advances the machine at
 * once, so this state never waits for any outcome.
 */
package app.login.state

import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import app.deeplink.DeeplinkHolder
import app.logging2.logThrowable
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.SportState

class DeeplinkState(
    private val deeplinkManager: DeeplinkHolder
) :
    DisposableState<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        // A missing deeplink is only logged. The SportState.Active transition below still fires.
        deeplinkManager.deeplink?.let {
            deeplinkManager.emitDeeplink(it)
        } ?: logThrowable(IllegalStateException())

        eventEmitter.handleEvent(SportState.Active)
    }
}
