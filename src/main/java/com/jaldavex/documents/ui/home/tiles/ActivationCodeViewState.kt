/*
 * Immutable button state for the activation form; both flags start false.
 */
package com.jaldavex.documents.ui.home.tiles

data class ActivationCodeViewState(
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false
)
