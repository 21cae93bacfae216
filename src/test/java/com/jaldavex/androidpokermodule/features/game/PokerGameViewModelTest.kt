/*
 * Checks how PokerGameViewModel.handleUrl sorts a web table's links, using a real PokerManager,
 * balance and session chain built on the StandInBackend's logged-in Retrofit. The interceptor
 * records every request whose path ends in "session/close", as method and status code. The
 * viewEffects observer collects the effects each link emits. Each returned Boolean says whether
 * the link was taken over (true) or left to the page (false).
 */
package com.jaldavex.androidpokermodule.features.game

import analytics.AnalyticsManager
import app.di.modules.BetsSettingsApiClient
import app.di.modules.BetsSettingsStore
import app.format.CurrencyStore
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import balance2.BalanceApiClient
import balance2.BalanceManager
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import poker.PokerManager
import poker.RetrofitHelper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The poker table page's links: the web game's fund calls end the table session through the app's
 * poker client, its lobby, logout and cashier pages lead back into the app, other links stay in the page.
 */
@RunWith(RobolectricTestRunner::class)
class PokerGameViewModelTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `fund links close the session, lobby logout and cashier links navigate, others stay`() {
        // CopyOnWriteArrayList allows the interceptor to add entries from another thread while the
        // test thread reads the list.
        val closed = CopyOnWriteArrayList<String>()
        // The entry is recorded after proceed, so it carries the response code, for example "POST
        // 204".
        val retrofit = backend.loggedIn({ chain ->
            chain.proceed(chain.request()).also {
                if (chain.request().url.encodedPath.endsWith("session/close")) closed += "${chain.request().method} ${it.code}"
            }
        })
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        val lifecycle = AppLifecycleObserver()
        val balance = BalanceManager(
            users, BetsSettingsStore(lifecycle, BetsSettingsApiClient(retrofit), SystemWrapper(), users),
            BalanceApiClient(retrofit, SystemWrapper()), lifecycle,
        )
        val viewModel = PokerGameViewModel(PokerManager(RetrofitHelper(retrofit), users, balance), AnalyticsManager(emptySet()))
        val twister = Twister(1, 1.0, 10.0, false, "https://t/game", "https://t/cashier", "https://t/lobby", "/logout")
        val effects = viewModel.viewEffects.test()

        // Five calls below return true but only four effects are emitted, so one of the two fund
        // links closes the session without emitting an effect.
        assertEquals(true, viewModel.handleUrl("iosexamplescheme://flushfunds", twister))
        assertEquals(true, viewModel.handleUrl("iosexamplescheme://fundtransfer", twister))
        assertEquals(true, viewModel.handleUrl("https://t/lobby", twister))
        // A path below the lobby URL is not treated as the lobby, so it stays in the page.
        assertEquals(false, viewModel.handleUrl("https://t/lobby/table", twister))
        assertEquals(true, viewModel.handleUrl("https://t/logout?x=1", twister))
        // The query string does not stop the cashier URL from matching, and the match gives
        // NavigateToDeposit.
        assertEquals(true, viewModel.handleUrl("https://t/cashier?step=2", twister))
        assertEquals(false, viewModel.handleUrl("https://t/game", twister))

        effects.assertValues(
            PokerGameViewEffect.StartNewGame, PokerGameViewEffect.NavigateToLobby,
            PokerGameViewEffect.NavigateToLobby, PokerGameViewEffect.NavigateToDeposit,
        )
        // Each fund link sends one close request, a POST answered with 204.
        assertEquals(listOf("POST 204", "POST 204"), closed)
    }
}
