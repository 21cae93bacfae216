/*
 * Pairs the post code and town field states; the step is valid only when both are.
 */
package com.jaldavex.register.ui.address

import com.jaldavex.sdk.widget.FieldState

data class RegisterAddressTownViewState(
    val postCodeFieldState: FieldState,
    val townFieldState: FieldState
) {

    val isValid: Boolean
        get() = postCodeFieldState.isValid && townFieldState.isValid
}
