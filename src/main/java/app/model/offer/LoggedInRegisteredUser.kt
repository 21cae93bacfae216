/*
 * Bundles the logged-in user, optional tokens, a first-login flag and site, language and country
 * codes as a ConsentEvent subtype.
 */
package app.model.offer

import com.jaldavex.user.domain.user.Token
import com.jaldavex.user.domain.user.User

data class LoggedInRegisteredUser(
    val user: User,
    val userToken: String? = null,
    val token: Token? = null,
    val regulationToken: String? = null,
    val isFirstLogin: Boolean = false,
    val siteCode: String?,
    val languageCode: String?,
    val countryCode: String?
) : ConsentEvent()
