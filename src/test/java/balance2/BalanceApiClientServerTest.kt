/*
 * Reads the logged-in balance through BalanceApiClient against the local server that
 * StandInBackend runs for the whole class. It uses a Retrofit that carries the session of an app
 * login.
 */
package balance2

import account.LoggedInBalance
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test

/**
 * The logged-in user's balance, through the app's balance client against the stand-in back end.
 */
class BalanceApiClientServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the test account's balance is read as the logged-in balance`() {
        // loggedIn() logs in as "tester" and installs the token interceptor; getBalance(true) is
        // awaited with blockingGet.
        val balance = BalanceApiClient(backend.loggedIn(), SystemWrapper()).getBalance(true).blockingGet()

        // The cast fails if the client returns another kind of balance, and a delta of 0.0
        // requires exact values.
        assertEquals(100.0, (balance as LoggedInBalance).totalBalance, 0.0)
        assertEquals(100.0, balance.withdrawable, 0.0)
    }
}
