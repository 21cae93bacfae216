/*
 * Sealed set of register UI events whose single case, NoEvent, carries no data.
 */
package com.jaldavex.register.ui

sealed class RegisterUiEvent {
    /** No event */
    object NoEvent : RegisterUiEvent()
}
