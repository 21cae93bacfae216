/*
 * Either carries a banner view state or signals an empty event.
 */
package com.jaldavex.register

sealed class RegisterViewEvent {
    data class Item(val viewState: WelcomeOfferBannerViewState) : RegisterViewEvent()
    object Empty : RegisterViewEvent()
}
