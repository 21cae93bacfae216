/*
 * States of the bank step: a fake IBAN to fill in, error popup texts, and idle, completed and
 * dismissed markers.
 */
package com.jaldavex.documents.ui.flow.steps.bank

sealed class RibState {
    data class FillFakeBankAccount(val iban: String) : RibState()
    data class DisplayErrorPopup(val title: String, val message: String, val buttonLabel: String) : RibState()
    object IdleState : RibState()
    object CompletedState : RibState()
    object DismissedState : RibState()
}
