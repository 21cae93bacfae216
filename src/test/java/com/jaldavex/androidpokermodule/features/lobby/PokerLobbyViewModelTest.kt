/*
 * Loads the poker lobby's tables through PokerLobbyViewModel, built on a real poker client,
 * balance and feature-flag registry over the StandInBackend logged in as "loyal". The
 * ongoing-table flag is written to SharedPreferences before the registry is built.
 * fetchTwisterTables is then awaited, and the test checks the order of the table ids, the separate
 * ongoing table, and canHaveOngoingTable.
 */
package com.jaldavex.androidpokermodule.features.lobby

import analytics.AnalyticsManager
import android.content.Context
import app.di.modules.BetsSettingsApiClient
import app.di.modules.BetsSettingsStore
import app.format.CurrencyStore
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.FeatureFlipApiClient
import app.meldalio.FeatureFlipRegistry
import app.meldalio.FeatureFlipUpdater.FeatureFlipUpdaterFactory
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import balance2.BalanceApiClient
import balance2.BalanceManager
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserSessionManager
import config.AppBuildConstants
import network.connectivity.ConnectivityMonitor
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import poker.PokerManager
import poker.RetrofitHelper

/**
 * The poker lobby's tables as its screen loads them: through the app's poker client from the
 * stand-in back end, sorted by buy-in, with the ongoing table.
 */
@RunWith(RobolectricTestRunner::class)
class PokerLobbyViewModelTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /**
     * This is Robolectric's application context. Preferences written through it are what
     * SharedPrefsStore(context) sees.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `the tables come sorted by buy-in with the player's ongoing table, shown when the flag is on`() {
        // The data file's "loyal" left a table open.
        val retrofit = backend.loggedIn(login = "loyal")
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        val lifecycle = AppLifecycleObserver()
        val balance = BalanceManager(
            users, BetsSettingsStore(lifecycle, BetsSettingsApiClient(retrofit), SystemWrapper(), users),
            BalanceApiClient(retrofit, SystemWrapper()), lifecycle,
        )
        // commit() writes synchronously, so the flag is stored before the registry below is
        // constructed and reads the store.
        context.getSharedPreferences("jaldavex", Context.MODE_PRIVATE).edit()
            .putBoolean("meldalio:pokerOngoingTable", true).commit()
        // This mapper returns null for every throwable.
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        val flips = FeatureFlipRegistry(
            SharedPrefsStore(context),
            FeatureFlipUpdaterFactory(logger, FeatureFlipApiClient(retrofit, AppBuildConstants("app", "1", 1))),
            lifecycle, ConnectivityMonitor(context),
        )
        val viewModel = PokerLobbyViewModel(PokerManager(RetrofitHelper(retrofit), users, balance), AnalyticsManager(emptySet()), flips)

        // blockingGet waits for the Single, so the assertions run on the loaded tables.
        val tables = viewModel.fetchTwisterTables().blockingGet()

        // Tables 2, 3 and 1 come in buy-in order. The ongoing table (id 9) is not part of this
        // list.
        assertEquals(listOf(2L, 3L, 1L), tables.twisters.map { it.id })
        assertEquals(9L, tables.ongoingTwister?.id)
        // This is true here because the flag was written to preferences above.
        assertEquals(true, viewModel.canHaveOngoingTable)
    }
}
