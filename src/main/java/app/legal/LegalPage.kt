/*
 * Fixed set of legal pages as singleton objects, each carrying its own name string.
 */
package app.legal

sealed class LegalPage(open val name: String) {
    object AboutPage : LegalPage("about")
    object TermsAndConditionsPage : LegalPage("termsAndConditions")
    object PrivacyPolicyPage : LegalPage("privacypolicy")
    object ResponsibleGamingPage : LegalPage("responsiblegaming")
}
