package com.jaldavex.documents.ui.flow.steps.addressverification

/**
 * View states for the address verification screen.
 *
 * @param displayAddress a state to tell if the address should be displayed.
 * @param name the user's name.
 * @param addressStreet the address' basis.
 * @param addressAdditionalStreet the address' additional street details.
 * @param displayAdditionalStreet a state to tell if the additional street should be displayed.
 * @param addressTown the address' town.
 * @param displayModifyButton a state to tell if the modify button should be displayed.
 * @param isConfirmButtonEnabled a state to tell if the confirm button should be enabled.
 * @param isConfirmButtonLoading a state to tell if the confirm button should be in a loading state.
 */
data class AddressVerificationViewState(
    val displayAddress: Boolean = false,
    val name: String = "",
    val addressStreet: String = "",
    val addressAdditionalStreet: String = "",
    val displayAdditionalStreet: Boolean = false,
    val addressTown: String = "",
    val displayModifyButton: Boolean = false,
    val isConfirmButtonEnabled: Boolean = false,
    val isConfirmButtonLoading: Boolean = false
)
