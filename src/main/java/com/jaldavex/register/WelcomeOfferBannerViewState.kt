/*
 * Banner hint state. By default the image shows and the text is hidden.
 */
package com.jaldavex.register

data class WelcomeOfferBannerViewState(
    val isHintImageVisible: Boolean = true,
    val isHintTextVisible: Boolean = false,
    val hintText: CharSequence = ""
)
