/*
 * One-off events the share view model sends to the screen. Only OpenShareActivity carries data, an
 * Intent.
 */
package com.jaldavex.evtavio.share.ui

import android.content.Intent

sealed class ShareViewEffect {
    data class OpenShareActivity(val intent: Intent) : ShareViewEffect()
    object ShowToast : ShareViewEffect()
    object NoOp : ShareViewEffect()
    object ScrollToTop : ShareViewEffect()
    object Close : ShareViewEffect()
}
