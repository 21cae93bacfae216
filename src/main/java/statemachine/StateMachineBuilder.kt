package statemachine

import app.statemachine.Transition
import com.jaldavex.sdk.statemachine.State

class StateMachineBuilder<STATE : Any, EVENT : Any> {

    val stateListeners: Map<STATE, State<EVENT>>
        get() = _stateListeners

    private val stateConfigs = mutableMapOf<STATE, StateTransitionList<STATE, EVENT>>()
    private val _stateListeners = mutableMapOf<STATE, State<EVENT>>()

    fun buildTransitions(): Map<STATE, List<Transition<STATE, EVENT>>> =
        stateConfigs.mapValues { (_, v) -> v.toTransitions() }

    /**
     * Calling this again for the same state adds to its existing transition list; a null listener
     * leaves any registered listener in place.
     */
    fun configureState(
        state: STATE,
        listener: State<EVENT>?,
        init: StateTransitionList<STATE, EVENT>.() -> Unit
    ) {
        // Register state listener
        listener?.let { _stateListeners[state] = listener }

        // Configure state transition table
        stateConfigs.getOrPut(state) { StateTransitionList() }
            .apply(init)
    }
}
