package network

import app.auth.toContextAuthJson
import app.bets2.BetsServiceCdn
import app.login2.LoginRepository
import backend.server.StandInBackend
import com.jaldavex.login.model.UserCredentials
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import user.status.UserStatusApiClient

/** The app's token interceptor against the stand-in back end: which refusal ends the session. */
class AuthTokenInterceptorServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `refusals of calls that did not carry the session leave it`() {
        val plain = backend.retrofit()
        val session = LoginRepository(plain, plain, "android", "sport", "app")
            .login(UserCredentials("tester", "Secret123", null), "print").blockingGet().token!!.toContextAuthJson()
        val interceptor = backend.tokenInterceptor()
        val authStates = interceptor.authStateSubject.test()
        // The login ends while an anonymous call for the user's status is on its way (sent with the public token).
        val loginMeanwhile = Interceptor { chain -> interceptor.setPublicToken(session); chain.proceed(chain.request()) }

        UserStatusApiClient(backend.retrofit(interceptor, loginMeanwhile)).fetchUserStatus().test().await()
        // A CDN call goes without a token: the stand-in refuses the selections' refresh it does not serve.
        backend.retrofit(interceptor).create(BetsServiceCdn::class.java).refreshSelection(emptyMap()).test().await()

        assertEquals(session, interceptor.selectToken(isPublic = false))
        authStates.assertNoValues()
    }
}
