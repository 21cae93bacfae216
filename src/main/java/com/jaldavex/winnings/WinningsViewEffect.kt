package com.jaldavex.winnings

import android.content.Intent

/**
 * What the winnings view model asks of its screen: share the list (from the toolbar button, or
 * after a screenshot), open the share chooser, say that the capture failed, or leave.
 */
sealed class WinningsViewEffect {
    object Share : WinningsViewEffect()
    object CaptureView : WinningsViewEffect()
    data class OpenShareActivity(val intent: Intent) : WinningsViewEffect()
    object Close : WinningsViewEffect()
    object Back : WinningsViewEffect()
}
