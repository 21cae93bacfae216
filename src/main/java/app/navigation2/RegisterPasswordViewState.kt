/*
 * Screen state for the password step; the defaults give a disabled button and a default error
 * state.
 */
package app.navigation2

import com.jaldavex.sdk.widget.passwordfield.PasswordFieldErrorViewState

data class RegisterPasswordViewState(
    val isButtonEnabled: Boolean = false,
    val passwordErrorViewState: PasswordFieldErrorViewState = PasswordFieldErrorViewState()
)
