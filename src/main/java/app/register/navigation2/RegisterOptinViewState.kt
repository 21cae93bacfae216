/*
 * Immutable snapshot of the opt-in screen. Every field defaults to false or null, so
 * RegisterOptinViewState() is the blank state the presenter falls back to and changes with copy.
 */
package app.register.navigation2

data class RegisterOptinViewState(
    val isNewsletterSwitchChecked: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
    val displayPromoOptin: Boolean = false,
    val isPromoOptinSelected: Boolean = false,
    val promoOptinValue: String? = null,
    val displayGodfatherOptin: Boolean = false,
    val isGodfatherOptinSelected: Boolean = false,
    val godfatherOptinValue: String? = null
)
