/*
 * Holds what the activity renders: the page URL, the CTA's visibility and its text.
 */
package com.jaldavex.inappmessage.ui.html

data class HtmlFullscreenViewState(
    val url: String? = null,
    val isCtaVisible: Boolean = false,
    val cta: String? = null,
)
