/*
 * Holds the one-off effects the view model sends to the activity.
 */
package com.jaldavex.inappmessage.ui.html

sealed class HtmlFullscreenViewEffect {
    object Close : HtmlFullscreenViewEffect()
    data class GoToDeeplink(val deeplink: String) : HtmlFullscreenViewEffect()
}
