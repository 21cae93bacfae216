/*
 * State of the address form: the validity of each field plus the button's enabled and loading
 * flags, all starting false.
 */
package com.jaldavex.account.features.personalinformation.ui.address

import com.jaldavex.sdk.widget.FieldState

data class AddressModificationViewState(
    val addressFieldState: FieldState = FieldState(false),
    val additionalFieldState: FieldState = FieldState(false),
    val townFieldState: FieldState = FieldState(false),
    val buttonIsEnabled: Boolean = false,
    val buttonIsLoading: Boolean = false
)
