/*
 * Immutable screen state whose defaults hide the details and warning, with empty name and IBAN.
 */
package com.jaldavex.documents.ui.flow.steps.bank

data class RibDetailsViewState(
    val displayInfos: Boolean = false,
    val name: String = "",
    val iban: String = "",
    val displayWarning: Boolean = false
)
