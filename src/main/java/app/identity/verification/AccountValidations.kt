/*
 * Holds the document categories an account requires and those still to validate; isAddressRequired
 * is fixed at construction.
 */
package app.identity.verification

data class AccountValidations(
    val accountRequirements: List<DocumentCategory>,
    val remainingValidations: List<DocumentCategory>
) {
    val isAddressRequired = accountRequirements.contains(DocumentCategory.ADDRESS)

    companion object {
        @JvmStatic
        val EMPTY = AccountValidations(
            emptyList(),
            emptyList()
        )
    }
}
