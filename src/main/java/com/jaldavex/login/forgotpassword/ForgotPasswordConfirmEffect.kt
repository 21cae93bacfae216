/*
 * One-off effects from the password confirmation screen: navigate back, dismiss, or show a
 * transient message popup.
 */
package com.jaldavex.login.forgotpassword

import message.TransientAppMessage

sealed class ForgotPasswordConfirmEffect {
    object NavigateBack : ForgotPasswordConfirmEffect()

    object Dismiss : ForgotPasswordConfirmEffect()

    data class DisplayPopup(val message: TransientAppMessage) : ForgotPasswordConfirmEffect()
}
