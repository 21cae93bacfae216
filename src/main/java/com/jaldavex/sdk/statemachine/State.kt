/*
 * Base state with no-op enter and exit hooks for subclasses.
 */
package com.jaldavex.sdk.statemachine

open class State<EVENT> {
    open fun onEnter(eventEmitter: StateMachineListener<EVENT>) {}
    open fun onExit() {}
}
