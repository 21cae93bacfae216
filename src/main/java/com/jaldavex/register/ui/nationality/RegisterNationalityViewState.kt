/*
 * Immutable UI state for the nationality step, and both flags start false.
 */
package com.jaldavex.register.ui.nationality

data class RegisterNationalityViewState(val isLoading: Boolean = false, val isValid: Boolean = false)
