/*
 * Events the update dialog raises; so far the only one is a dismissal.
 */
package com.jaldavex.update.ui

sealed class UpdateDialogEvent {
    object Dismiss : UpdateDialogEvent()
}
