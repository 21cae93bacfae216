/*
 * Holds immutable state for the second proof-of-address page; by default every text is empty and
 * every display flag is false.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page2

data class ProofAddressPage2ViewState(
    val displayAddress: Boolean = false,
    val name: String = "",
    val addressStreet: String = "",
    val addressAdditionalStreet: String = "",
    val displayAdditionalStreet: Boolean = false,
    val addressTown: String = "",
    val displayModifyButton: Boolean = false
)
