/*
 * Closed set of winnings events; only OpenShareActivity carries data, an Intent, while the others
 * are singleton objects.
 */
package com.jaldavex.winnings

import android.content.Intent

sealed class WinningsEvent {
    object Close : WinningsEvent()
    object Back : WinningsEvent()
    object Dismiss : WinningsEvent()
    data class OpenShareActivity(val intent: Intent) : WinningsEvent()
    object Retry : WinningsEvent()
}
