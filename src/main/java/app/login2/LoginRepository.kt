/*
 * Builds a login service from the first Retrofit client and a logout service from the second.
 * login adds the channel, universe and application name fixed at construction, plus the caller's
 * fingerprint, to the credentials. It sends the request and maps the reply to a LoggedInLogin.
 */
package app.login2

import auth.toLoggedInLogin
import auth.toLoginRequest
import com.jaldavex.login.api.LoginResponseDto
import auth.LoggedInLogin
import com.jaldavex.login.model.UserCredentials
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit

class LoginRepository(
    retrofitClient: Retrofit,
    globalRetrofitClient: Retrofit,
    private val channel: String,
    private val universe: String,
    private val backOfficeAppName: String
) {
    private val loginService: LoginApi =
        retrofitClient.create(LoginApi::class.java)

    /**
     * Logout goes through the second Retrofit client, so it can reach a different base URL than
     * login.
     */
    private val globalLoginService: LogoutApi =
        globalRetrofitClient.create(LogoutApi::class.java)

    private fun toLoggedInLogin(it: LoginResponseDto) = it.toLoggedInLogin()

    fun login(credentials: UserCredentials, fingerprint: String): Single<LoggedInLogin> =
        loginService.login(
            credentials.toLoginRequest(
                application = backOfficeAppName,
                channel = channel,
                universe = universe,
                footprint = fingerprint
            )
        ).map {
            // Errors from the login call skip this map and reach the subscriber unchanged.
            toLoggedInLogin(it)
        }

    fun logout(): Completable = globalLoginService.logout()
}
