/*
 * Holds whether the error line is shown and what it says.
 */
package com.jaldavex.sdk.widget.passwordfield

data class PasswordFieldErrorViewState(
    val displayError: Boolean = false,
    val errorMessage: String? = null
)
