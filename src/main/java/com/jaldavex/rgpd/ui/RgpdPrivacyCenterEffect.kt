package com.jaldavex.rgpd.ui

import androidx.annotation.DrawableRes

/**
 * The popin asks for a first choice; the centre sets each consent. Only one of them shows.
 */
data class RgpdPrivacyCenterViewState(
    val isPopinVisible: Boolean,
    val isCenterVisible: Boolean,
    val isPublicityEnabled: Boolean,
    val isAudienceEnabled: Boolean,
    @DrawableRes val topButtonRes: Int
)

sealed class RgpdPrivacyCenterEffect {
    object Dismiss : RgpdPrivacyCenterEffect()
    data class OpenDeepLink(val deeplinkKey: String) : RgpdPrivacyCenterEffect()
}
