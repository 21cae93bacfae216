package statemachine

import app.statemachine.Transition

class StateTransitionList<STATE : Any, EVENT : Any> {

    private val transitions: MutableList<EventTransition<STATE, EVENT>> = mutableListOf()

    // Converts from configuration DSL to executable table
    fun toTransitions(): List<Transition<STATE, EVENT>> =
        transitions.map(EventTransition<STATE, EVENT>::toTransition)

    /**
     * Set the target with updateState on the result; otherwise toTransitions throws.
     */
    fun transitionFor(event: EVENT): EventTransition<STATE, EVENT> =
        transitions.findOrAdd(EventTransition(event))
}

// The element equal to [item] if the list holds one, else [item], added.
private fun <T> MutableList<T>.findOrAdd(item: T): T = firstOrNull { it == item } ?: item.also { add(it) }
