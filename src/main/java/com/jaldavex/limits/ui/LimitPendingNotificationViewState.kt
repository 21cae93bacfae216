/*
 * Holds one pending notification's title and date text; both default to empty.
 */
package com.jaldavex.limits.ui

data class LimitPendingNotificationViewState(
    val limitPendingTitle: CharSequence = "",
    val limitPendingDate: String = ""
)
