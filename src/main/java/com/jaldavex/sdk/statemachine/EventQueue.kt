package com.jaldavex.sdk.statemachine

internal class EventQueue<EVENT>(
    private val function: (EVENT) -> Unit
) : StateMachineListener<EVENT> {

    private val queue = mutableListOf<EVENT>()
    private var draining = false

    /**
     * Leaving drain mode replays only the first queued event; the rest are dropped.
     */
    private fun setDraining(value: Boolean) {
        if (draining != value) {
            draining = value
            if (!draining) {
                val first = queue.firstOrNull()
                queue.clear()
                first?.let { handleEvent(it) }
            }
        }
    }

    /**
     * Events raised while function runs are queued instead of nesting calls.
     */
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
