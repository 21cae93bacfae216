/*
 * Holds the selectable document types offered on the identity confirmation step, empty by default.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation

import com.jaldavex.documents.domain.DocumentType
import ui.selection.SelectionItem

data class IdentityConfirmationViewState(
    val options: List<SelectionItem<DocumentType>> = emptyList()
)
