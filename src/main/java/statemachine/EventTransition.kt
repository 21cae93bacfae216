package statemachine

import app.statemachine.Transition

class EventTransition<STATE : Any, EVENT : Any>(private val event: EVENT) {

    /**
     * Must be set through updateState before toTransition, or lateinit access throws.
     */
    lateinit var state: STATE

    // Converted from configuration DSL and returned to engine
    fun toTransition(): Transition<STATE, EVENT> = Transition(state, event)

    fun updateState(state: STATE) {
        this.state = state
    }

    // The forms the rules call it in.
    fun to(state: STATE) = updateState(state)

    fun transitionTo(state: STATE) = updateState(state)
}
