/*
 * Pairs the address and additional-address field states; valid only when both fields are valid.
 */
package com.jaldavex.register.ui.address

import com.jaldavex.sdk.widget.FieldState

data class RegisterAddressViewState(
    val addressFieldState: FieldState,
    val additionalFieldState: FieldState
) {

    val isValid: Boolean
        get() = addressFieldState.isValid && additionalFieldState.isValid
}
