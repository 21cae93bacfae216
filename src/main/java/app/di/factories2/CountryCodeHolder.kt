/*
 * Resolves a country code from a user-set value, a saved value and a constructor default, in that
 * order of precedence.
 */
package app.di.factories2

class CountryCodeHolder constructor(private val defaultCountryCode: String) {
    private var userCountryCode: String? = null
    private var savedCountryCode: String? = null

    /**
     * The saved value shows only while no user value is set; clearing the user value exposes the
     * saved one, and the default applies once both are null.
     */
    val countryCode
        get() = when {
            userCountryCode != null -> userCountryCode
            savedCountryCode != null -> savedCountryCode
            else -> defaultCountryCode
        }

    fun setUserCountryCode(countryCode: String?) {
        userCountryCode = countryCode
    }

    fun setSavedCountryCode(countryCode: String?) {
        savedCountryCode = countryCode
    }

    fun clearUserCountryCode() {
        userCountryCode = null
    }
}
