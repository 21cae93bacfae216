package com.jaldavex.documents.ui.flow.steps.addressverification

import app.ui.PopupViewEffect

/**
 * View effects triggered by the address verification screen.
 */
sealed class AddressVerificationEffect {

    /**
     * An ordered to display a popup containing the given data.
     *
     * @param popupViewEffect the data to display.
     */
    data class DisplayPopup(val popupViewEffect: PopupViewEffect) : AddressVerificationEffect()

    /**
     * An order to proceed to the next step.
     */
    object ProceedToNext : AddressVerificationEffect()

    /** Sent after a successful upload when the documents flow has no next step for the address. */
    object DocumentMissing : AddressVerificationEffect()

    /** Sent after a successful upload when the documents flow has a next step for the address. */
    object DocumentPresent : AddressVerificationEffect()

    object ModifyAddress : AddressVerificationEffect()
}
