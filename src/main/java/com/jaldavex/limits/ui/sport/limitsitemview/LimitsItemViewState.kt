/*
 * Immutable snapshot of one limit row; the defaults give a non-editable row with no error,
 * progress or messages.
 */
package com.jaldavex.limits.ui.sport.limitsitemview

data class LimitsItemViewState(
    val isEditable: Boolean = false,
    val displayError: Boolean = false,
    val underlineColor: Int = 0,
    val errorMessage: String? = null,
    val displayProgress: Boolean = false,
    val progress: Int? = null,
    val progressMessage: String? = null
)
