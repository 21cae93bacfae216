/*
 * One-off actions for the limits screen: close, dismiss, retry, or show a confirmation dialog with
 * a message.
 */
package com.jaldavex.limits.ui

import message.TransientAppMessage

sealed class LimitsViewEffect {
  object Close : LimitsViewEffect()
  object Dismiss : LimitsViewEffect()
  data class DisplayConfirmationDialog(val message: TransientAppMessage) : LimitsViewEffect()
  object Retry : LimitsViewEffect()
}
