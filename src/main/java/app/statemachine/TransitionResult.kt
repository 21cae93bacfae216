/*
 * Outcome of applying an event to a state: a valid move with both states, no entry for the
 * starting state, or no transition for that event from it.
 */
package app.statemachine

sealed class TransitionResult<out STATE : Any, out EVENT : Any> {
  data class Valid<STATE : Any, EVENT : Any>(
      val fromState: STATE,
      val event: EVENT,
      val toState: STATE
  ) : TransitionResult<STATE, EVENT>()

  data class StateNotFound<STATE : Any, EVENT : Any>(
      val fromState: STATE
  ) : TransitionResult<STATE, EVENT>()

  data class TransitionNotFound<STATE : Any, EVENT : Any>(
      val fromState: STATE,
      val event: EVENT
  ) : TransitionResult<STATE, EVENT>()
}
