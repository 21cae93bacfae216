/*
 * Resolves a fragment's injector from its application's handler, throwing when none is reachable.
 */
package app.injection3

import androidx.fragment.app.Fragment

/**
 * The error is raised when the fragment has no activity or the holder's handler is null.
 */
val Fragment.injector: EventListener get() = (activity?.application as EventHandlerHolder?)?.handler
    ?: error("Cannot inject without a proper reference to the application")
