/*
 * Keeps a current state and moves it along configured transitions chosen by event equality,
 * looking up transitions and state hooks by the runtime class of the state. The state change
 * happens under a lock, after which the old state's onExit and the new one's onEnter run. States
 * receive an event queue rather than the machine, so events they emit during hooks are handled
 * after the current one, and are logged when a name is set.
 */
package com.jaldavex.sdk.statemachine

import statemachine.StateMachineBuilder
import java.util.concurrent.atomic.AtomicReference
import logging.DebugLog
import app.statemachine.Transition
import app.statemachine.TransitionResult

class StateMachine<STATE : Any, EVENT : Any> private constructor(
    initialeState: STATE,
    private val transitions: Map<STATE, List<Transition<STATE, EVENT>>>,
    private val states: Map<STATE, State<EVENT>>,
    private val name: String?
) {
    private val currentState = AtomicReference(initialeState)
    val state: STATE
        get() = currentState.get()

    companion object {
        fun <STATE : Any, EVENT : Any> create(
            initialState: STATE,
            tag: String?,
            configure: (StateMachineBuilder<STATE, EVENT>.() -> Unit)?
        ): StateMachine<STATE, EVENT> {
            val stateMachineBuilder = StateMachineBuilder<STATE, EVENT>()
            configure?.let { stateMachineBuilder.it() }
            return StateMachine(initialState, stateMachineBuilder.buildTransitions(),
                stateMachineBuilder.stateListeners, tag)
        }
    }

    /**
     * Events from states pass through this queue and are logged by result; handleEvent called
     * directly is not logged.
     */
    private val eventQueue = EventQueue<EVENT> { event ->
        val result = handleEvent(event)
        if (name != null) {
            if (result is TransitionResult.TransitionNotFound) {
                DebugLog.warn("[$name] Transition -> $result")
            } else {
                DebugLog.debug("[$name] Transition -> $result")
            }
        }
    }

    /**
     * Must follow eventQueue's declaration, since initializers run in order and the initial
     * state's onEnter needs the queue.
     */
    init {
        notifyEnter(state, eventQueue)
    }

    private fun resolveTransition(fromState: STATE, onEvent: EVENT): TransitionResult<STATE, EVENT> {
        // A missing class entry yields StateNotFound; a known class with no equal onEvent yields
        // TransitionNotFound; otherwise the first match wins.
        return findByKeyType(transitions, state)?.run {
            val transition = firstOrNull {
                it.onEvent == onEvent
            }
            transition?.let {
                TransitionResult.Valid(fromState = fromState, event = onEvent, toState = it.toState)
            } ?: TransitionResult.TransitionNotFound(fromState = fromState, event = onEvent)
        } ?: TransitionResult.StateNotFound(fromState)
    }

    fun handleEvent(event: EVENT): TransitionResult<STATE, EVENT> = synchronized(this) {
        val oldState = currentState.get()
        val result = resolveTransition(oldState, event)
        if (result is TransitionResult.Valid) {
            currentState.set(result.toState)
        }
        result
    }.also { result ->
        (result as? TransitionResult.Valid)?.let {
            notifyExit(it.fromState)
            notifyEnter(it.toState, eventQueue)
        }
    }


    //region Utils
    // Finds the value stored under a key of the same class as [instance]; when several keys match, the last one wins.
    private fun <KEY, VALUE> findByKeyType(map: Map<KEY, VALUE>, instance: KEY): VALUE? {
        return map.mapKeys { (key, _) ->
            key!!::class == instance!!::class
        }.filter { (t, _) ->
            t
        }.values.lastOrNull()
    }

    private fun notifyEnter(state: STATE, listener: StateMachineListener<EVENT>): Unit? {
        return findByKeyType(states, state)?.onEnter(listener)
    }

    private fun notifyExit(state: STATE): Unit? {
        return findByKeyType(states, state)?.onExit()
    }

    //endregion
}
