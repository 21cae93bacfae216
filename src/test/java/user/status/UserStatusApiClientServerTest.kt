/*
 * Checks the token interceptor's reaction to a 401: the private token is dropped and false is
 * emitted once on authStateSubject.
 */
package user.status

import backend.server.StandInBackend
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
        val interceptor = backend.tokenInterceptor()
        // The header carries an Auth the server holds no session for; the 401 asserted below comes
        // from that.
        interceptor.setPublicToken("""{"Context":"tester","Auth":"expired"}""")
        val authStates = interceptor.authStateSubject.test()

        val error = UserStatusApiClient(backend.retrofit(interceptor)).fetchUserStatus().test().errors().single()

        assertEquals(401, (error as HttpException).code())
        // isPublic = false reads the private token, which is now gone.
        assertNull(interceptor.selectToken(isPublic = false))
        authStates.assertValues(false)
    }
}
