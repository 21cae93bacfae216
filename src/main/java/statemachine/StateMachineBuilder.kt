/*
 * Gathers per-state setup from a DSL. Each configureState call can register a listener and runs
 * its rule lambda on that state's StateTransitionList. Repeated calls for one state reuse the same
 * list, and a null handler keeps the earlier listener. buildTransitions turns every list into
 * Transitions.
 */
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

    fun configureState(
        stateSignalValue: STATE,
        stateHandler: State<EVENT>?,
        stateRule: StateTransitionList<STATE, EVENT>.() -> Unit
    ) {
        // Register state listener
        stateHandler?.let { _stateListeners[stateSignalValue] = stateHandler }

        // Configure state transition table
        stateConfigs.getOrPut(stateSignalValue) { StateTransitionList() }
            .apply(stateRule)
    }
}
