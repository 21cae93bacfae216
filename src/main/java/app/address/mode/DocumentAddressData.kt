/*
 * Describes address content: a mode, optional title, text and address, and an action that is
 * hidden by default with a no-op callback.
 */
package app.address.mode

import com.jaldavex.account.features.personalinformation.model.Address

data class DocumentAddressData(
    val type: AddressFieldMode,
    val title: String? = null,
    val text: String? = null,
    val address: Address? = null,
    val displayAction: Boolean = false,
    val actionLabel: String? = null,
    val actionCallback: () -> Unit = {},
)
