/*
 * One-shot events from the IBAN register view model: show a popup, go next, go back, or open the
 * thank-you step with a token.
 */
package com.jaldavex.register.ui.iban

import message.TransientAppMessage

sealed class RegisterIbanViewEffect {
    data class DisplayPopup(val message: TransientAppMessage) : RegisterIbanViewEffect()
    object NavigateNext : RegisterIbanViewEffect()
    object NavigateBack : RegisterIbanViewEffect()
    data class NavigateToThankYouRegister(val userToken: String) : RegisterIbanViewEffect()
}
