/*
 * Holds the entered password and whether it passed every rule check.
 */
package com.jaldavex.sdk.widget.passwordfield

data class PasswordFieldState(
    val isValid: Boolean = false,
    val password: String = ""
)
