/*
 * Events for the password request screen: set the entered email, reset, or show a transient popup
 * message.
 */
package com.jaldavex.login.forgotpassword

import message.TransientAppMessage

sealed class ForgotPasswordRequestEvent {
    data class SetEmail(val email: String) : ForgotPasswordRequestEvent()
    object Reset : ForgotPasswordRequestEvent()
    data class DisplayPopup(val message: TransientAppMessage) : ForgotPasswordRequestEvent()
}
