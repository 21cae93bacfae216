package user.status

import app.auth2.JwtTokenRepository
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.logging2.LogLevelMapper
import app.logging2.Logger
import backend.server.StandInBackend
import config.ApiConstants
import network.AuthTokenInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import retrofit2.HttpException

/**
 * The user's status, through the app's status client and token interceptor against the stand-in
 * back end.
 */
class UserStatusApiClientServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `a session the server does not know is refused and dropped`() {
        val tokens = JwtTokenRepository(
            backend.retrofit(),
            ApiConstants("sport", "1", "sport", "2", "android"),
            Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null }),
            SiteCodeHolder("PT"),
            LanguageCodeHolder("pt"),
            CountryCodeHolder("PT"),
        )
        val interceptor = AuthTokenInterceptor(tokens)
        interceptor.setPublicToken("""{"Context":"tester","Auth":"expired"}""")
        val authStates = interceptor.authStateSubject.test()

        val error = UserStatusApiClient(backend.retrofit(interceptor)).fetchUserStatus().test().errors().single()

        assertEquals(401, (error as HttpException).code())
        assertNull(interceptor.selectToken(isPublic = false))
        authStates.assertValues(false)
    }
}
