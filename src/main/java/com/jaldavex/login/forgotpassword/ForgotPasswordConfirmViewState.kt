/*
 * Immutable state for the confirm screen; the defaults give a disabled, idle button and default
 * error states for both password fields.
 */
package com.jaldavex.login.forgotpassword

import com.jaldavex.sdk.widget.passwordfield.PasswordFieldErrorViewState

data class ForgotPasswordConfirmViewState(
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
    val passwordErrorViewState: PasswordFieldErrorViewState = PasswordFieldErrorViewState(),
    val confirmPasswordErrorViewState: PasswordFieldErrorViewState = PasswordFieldErrorViewState()
)
