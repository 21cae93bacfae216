/*
 * Immutable snapshot of a field's validity, loading and error state.
 */
package com.jaldavex.sdk.widget

data class FieldState(
    val isValid: Boolean = false,
    val isLoading: Boolean = false,
    val displayError: Boolean = false,
    val errorMessage: String? = null
)
