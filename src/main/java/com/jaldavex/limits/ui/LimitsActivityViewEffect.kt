package com.jaldavex.limits.ui

import message.TransientAppMessage

/**
 * What the limits screen's view model asks of the screen: show a dialog, save the entered limits,
 * hide the keyboards, or leave.
 */
sealed class LimitsActivityViewEffect {
    data class DisplayConfirmationDialog(val transientAppMessage: TransientAppMessage) : LimitsActivityViewEffect()
    object UpdateLimits : LimitsActivityViewEffect()
    object ClearKeyboard : LimitsActivityViewEffect()
    object QuitLimits : LimitsActivityViewEffect()
}
