/*
 * Logs in and out through LoginRepository against StandInBackend, which is shared by the class
 * through a rule. A successful login's token is set on the backend's token interceptor, then
 * user-status calls are made through the same Retrofit. The test checks that they work before
 * logout and get a 401 after.
 */
package app.login2

import account.UserStatusLoggedIn
import app.auth.toContextAuthJson
import auth.LoginFailureReason
import auth.ValidationStatus
import backend.server.StandInBackend
import com.jaldavex.login.model.UserCredentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import retrofit2.HttpException
import user.status.UserStatusApiClient

/**
 * Login and logout, through the app's login repository against the stand-in back end.
 */
class LoginRepositoryServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the right password opens a session for the user's calls until logout`() {
        val interceptor = backend.tokenInterceptor()
        val retrofit = backend.retrofit(interceptor)
        // The same Retrofit is passed for both of the repository's Retrofit arguments.
        val repository = LoginRepository(retrofit, retrofit, "android", "sport", "app")
        val status = UserStatusApiClient(retrofit)

        // blockingGet waits for the single login result on the test thread.
        val login = repository.login(UserCredentials("tester", "Secret123", null), "print").blockingGet()
        // As the app's token state does with a validated login.
        interceptor.setPublicToken(login.token!!.toContextAuthJson())

        assertEquals(ValidationStatus.VALIDATED, login.status)
        assertEquals("tester", login.account?.login)
        // With the token set, the status call is expected to return a logged-in user who can place
        // bets.
        assertTrue((status.fetchUserStatus().blockingGet() as UserStatusLoggedIn).canPlaceBet)
        repository.logout().blockingAwait()
        // After logout the same status call errors with an HttpException whose code is 401.
        assertEquals(401, (status.fetchUserStatus().test().errors().single() as HttpException).code())
    }

    @Test
    fun `a wrong password is refused with its reason and no token`() {
        // No token interceptor is needed, since a failed login is expected to return no token.
        val repository = LoginRepository(backend.retrofit(), backend.retrofit(), "android", "sport", "app")

        val login = repository.login(UserCredentials("tester", "wrong", null), "print").blockingGet()

        assertEquals(ValidationStatus.FAILED, login.status)
        // The refusal carries WRONG_LOGIN_PASSWORD as its reason, and the status is FAILED.
        assertEquals(LoginFailureReason.WRONG_LOGIN_PASSWORD, login.failedInfo?.reason)
        assertNull(login.token)
    }
}
