/*
 * Resolves a site code with the same user, saved and default precedence; parseSiteCode is a second
 * way to set the user value, building it from a raw code and a suffix.
 */
package app.di.factories2

class SiteCodeHolder constructor(private val defaultSiteCode: String) {
    private var userSiteCode: String? = null
    private var savedSiteCode: String? = null

    val siteCode
        get() = when {
            userSiteCode != null -> userSiteCode
            savedSiteCode != null -> savedSiteCode
            else -> defaultSiteCode
        }

    fun setUserSiteCode(siteCode: String?) {
        userSiteCode = siteCode
    }

    fun setSavedSiteCode(siteCode: String?) {
        savedSiteCode = siteCode
    }

    // Lowercased part before the first "-", followed by the suffix; null when no code is given
    fun parseSiteCode(unformattedSiteCode: String?, urlSuffix: String?) {
        // Example: "AB-cd" with suffix ".x" gives "ab.x"; input with no dash is lowercased whole,
        // and a null code clears the user value.
        userSiteCode = unformattedSiteCode?.split("-")?.first()?.toLowerCase()?.plus(urlSuffix)
    }

    fun clearUserSiteCode() {
        userSiteCode = null
    }
}
