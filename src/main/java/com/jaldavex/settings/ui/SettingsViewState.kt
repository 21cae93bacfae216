/*
 * Immutable settings screen state: loading, auto-accept visibility, and three switch values.
 */
package com.jaldavex.settings.ui

internal data class SettingsViewState(
    val isLoading: Boolean = false,
    val isAutoAcceptVisible: Boolean = false,
    val newsletterChecked: Boolean = false,
    val smsChecked: Boolean = true,
    val autoAcceptChecked: Boolean = false,
)
