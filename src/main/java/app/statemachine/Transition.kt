/*
 * A state machine edge: the target state that a given event leads to.
 */
package app.statemachine

class Transition<out STATE : Any, out EVENT : Any>(val toState: STATE, val onEvent: EVENT) {
}
