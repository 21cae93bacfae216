/*
 * Runs events through one handler without reentry: events arriving while the handler runs are
 * queued and handled afterwards in arrival order.
 */
package com.jaldavex.sdk.statemachine

internal class EventQueue<EVENT>(
    private val function: (EVENT) -> Unit
) : StateMachineListener<EVENT> {

    private val queue = mutableListOf<EVENT>()
    private var draining = false

    /**
     * Leaving drain mode replays the queued events in order, one at a time.
     */
    private fun setDraining(value: Boolean) {
        if (draining != value) {
            draining = value
            if (!draining) {
                // If the handler for A emits B and C, both queue; after A finishes, B runs, and C
                // follows once B finishes.
                val first = if (queue.isEmpty()) null else queue.removeAt(0)
                first?.let { handleEvent(it) }
            }
        }
    }

    override fun handleEvent(event: EVENT) {
        if (!draining) {
            setDraining(true)
            function(event)
            setDraining(false)
        } else {
            queue.add(event)
        }
    }
}
