/*
 * Holds every text and flag the top-loyal-spender screen renders. The viewmodel replaces it
 * wholesale in init and later only toggles isLoading.
 */
package com.jaldavex.inappmessage.ui.tls

/**
 * The all-default instance is the initial state; expirationDateLocalMs then defaults to the time
 * each instance is constructed.
 */
data class TopLoyalSpenderViewState(
    val title1: String? = null,
    val title2: String? = null,
    val title3: String? = null,
    val actionTitle: String? = null,
    val subActionTitle: String? = null,
    val ctaActionTitle: String? = null,
    val ctaLaterTitle: String? = null,
    val ctaOptOutTitle: String? = null,
    val ctaOptOutVisible: Boolean = false,
    val expirationDateLocalMs: Long = System.currentTimeMillis(),
    val isTitle2Visible: Boolean = false,
    val isSubActionVisible: Boolean = false,
    val applyFreebetStyle: Boolean = false,
    val isLoading: Boolean = false,
) {
    // The screen reads the two flags under these names.
    val isCtaOptOutVisible get() = ctaOptOutVisible
    val isApplyFreebetStyle get() = applyFreebetStyle
}
