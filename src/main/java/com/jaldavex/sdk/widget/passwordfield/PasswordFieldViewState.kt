/*
 * Holds one pass/fail flag per password rule, all false by default.
 */
package com.jaldavex.sdk.widget.passwordfield

data class PasswordFieldViewState(
    val isLowercaseCheckValid: Boolean = false,
    val isUppercaseCheckValid: Boolean = false,
    val isDigitCheckValid: Boolean = false,
    val isLengthCheckValid: Boolean = false
)
