/*
 * Resolves a language code with the same user, saved and default precedence, but both setters pass
 * their input through normalizeLanguage before storing it.
 */
package app.di.factories2

class LanguageCodeHolder constructor(private val defaultLanguageCode: String) {
    private var userLanguageCode: String? = null
    private var savedLanguageCode: String? = null

    val languageCode
        get() = when {
            userLanguageCode != null -> userLanguageCode
            savedLanguageCode != null -> savedLanguageCode
            else -> defaultLanguageCode
        }

    /**
     * For example, setUserLanguageCode("PA") stores "pl", so languageCode returns "pl" even when a
     * saved code exists; passing null removes the user override.
     */
    fun setUserLanguageCode(languageCode: String?) {
        userLanguageCode = normalizeLanguage(languageCode)
    }

    fun setSavedLanguageCode(languageCode: String?) {
        savedLanguageCode = normalizeLanguage(languageCode)
    }

    fun clearUserLanguageCode() {
        userLanguageCode = null
    }

    // Maps "pa" (in any case) to "pl", other codes pass through unchanged
    private fun normalizeLanguage(languageCode: String?) = when {
        languageCode.equals("pa", ignoreCase = true) -> "pl"
        else -> languageCode
    }
}
