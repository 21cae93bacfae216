/*
 * Names legal document kinds as sealed subtypes, each carrying its string identifier.
 */
package legal2

sealed class LegalDocumentType(open val value: String) {
    object TermsAndConditions : LegalDocumentType("termsAndConditions")
}
