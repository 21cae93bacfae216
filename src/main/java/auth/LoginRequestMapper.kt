/*
 * Builds the login request DTO from user credentials plus caller-supplied client details and
 * fingerprint. A slash-separated birthdate is converted to an ISO-style timestamp string.
 */
package auth

import com.jaldavex.login.api.ClientInfoRequestDto
import com.jaldavex.login.api.LoginRequestDto
import com.jaldavex.login.model.UserCredentials

fun UserCredentials.toLoginRequest(application: String, channel: String, universe: String, footprint: String):
        LoginRequestDto {
    return LoginRequestDto(
        clientInfo = ClientInfoRequestDto(
            application = application,
            channel = channel,
            universe = universe
        ),
        login = login,
        password = password,
        birthdate = birthdate?.toIsoBirthdate(),
        fingerprint = footprint
    )
}


/**
 * Splits on slashes and reverses the first three parts, so "a/b/c" becomes "c-b-aT00:00:00z".
 * Fewer than three parts gives an empty string, and extra parts are ignored.
 */
fun String.toIsoBirthdate(): String {
    val birthdateList = this.split("/")
    return if (birthdateList.size > 2)
        "${birthdateList[2]}-${birthdateList[1]}-${birthdateList[0]}T00:00:00z"
    else ""
}
