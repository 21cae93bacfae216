/*
 * Defines the two one-off effects the viewmodel sends: closing the screen or opening a deeplink.
 */
package com.jaldavex.inappmessage.ui.tls

sealed class TopLoyalSpenderViewEffect {
    object Close : TopLoyalSpenderViewEffect()
    data class GoToDeeplink(
        val deeplink: String,
        val sourceName: String,
    ) : TopLoyalSpenderViewEffect()
}
