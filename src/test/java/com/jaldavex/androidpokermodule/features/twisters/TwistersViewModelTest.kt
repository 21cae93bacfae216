/*
 * Checks TwistersViewModel.getPlayability against a real session manager, status repository and
 * balance manager on the StandInBackend. The balance is 100. The first check runs with no session,
 * which gives UNLOGGED. The test then sets a session and awaits the status update and the balance
 * refresh, in that order, before the remaining checks, so playability is judged on loaded data.
 */
package com.jaldavex.androidpokermodule.features.twisters

import account.ErrorCode
import account.UserLoggedIn
import app.di.modules.BetsSettingsApiClient
import app.di.modules.BetsSettingsStore
import app.format.CurrencyStore
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import balance2.BalanceApiClient
import balance2.BalanceManager
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.androidpokermodule.domain.domain.TwisterStatus
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import legal.Regulator
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import regulation.UserRegulationBehavior
import user.status.UserStatusApiClient
import user.status.UserStatusRepository

/**
 * The twister list's playability as the list shows it: the test account logged in, its status and
 * balance (100) read from the stand-in back end.
 */
class TwistersViewModelTest {

    /**
     * One StandInBackend is shared by the class's tests through a static JUnit class rule.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private fun twister(buyIn: Double, validation: Boolean = false) =
        Twister(1, buyIn, 10 * buyIn, validation, "https://t/game", null, null, null)

    @Test
    fun `a logged-in player can play up to the balance, needs a document where validation is asked`() {
        val retrofit = backend.loggedIn()
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        val lifecycle = AppLifecycleObserver()
        val balance = BalanceManager(
            users, BetsSettingsStore(lifecycle, BetsSettingsApiClient(retrofit), SystemWrapper(), users),
            BalanceApiClient(retrofit, SystemWrapper()), lifecycle,
        )
        // This regulation reports itself completed, asks for a bank account and restricts no
        // regulator.
        val regulation = object : UserRegulationBehavior {
            override fun isBankAccountRequired() = true
            override fun isRegulationCompleted() = true
            override fun isRegulatorIdRestricted(regulatorId: Regulator) = false
        }
        val status = UserStatusRepository(users, UserStatusApiClient(retrofit), regulation)
        val viewModel = TwistersViewModel(users, status, balance)
        // With no session the result is UNLOGGED even though validation is asked for, so the login
        // check wins over the document check.
        assertEquals(TwisterStatus.UNLOGGED, viewModel.getPlayability(twister(1.0, validation = true)))

        // The session is set by hand, with user id 7 and currency EUR.
        users.setSession(UserLoggedIn(User(7L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "T", "EUR", false, "", ErrorCode.OK)))
        // Both completables are awaited, so the status and the balance are loaded before
        // getPlayability reads them.
        status.updateTask().blockingAwait()
        balance.refreshCompletable(true).blockingAwait()

        // A buy-in equal to the balance of 100 is playable. A buy-in of 150 exceeds it.
        assertEquals(TwisterStatus.CAN_PLAY, viewModel.getPlayability(twister(100.0)))
        assertEquals(TwisterStatus.UNSUFFICIENT_BALANCE, viewModel.getPlayability(twister(150.0)))
        // A buy-in of 1.0 fits the balance, but the validation flag makes it NEED_DOCUMENT, and
        // isAvailable is false for it.
        assertEquals(TwisterStatus.NEED_DOCUMENT, viewModel.getPlayability(twister(1.0, validation = true)))
        assertEquals(false, viewModel.isAvailable(twister(1.0, validation = true)))
    }
}
