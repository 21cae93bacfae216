package com.jaldavex.evtavio.share.ui

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.bet.viewstate.BetViewStateMapper
import app.bets3.BetListTab
import app.di.factories.ImageShareHelper
import app.evtavio.CashoutWidgetType
import app.evtavio.EvtaVioRepository
import app.format.CurrencyStore
import app.format.DateFormatter
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.MeldaLioApiClient
import app.meldalio.MeldaLioRegistry
import app.meldalio.MeldaLioUpdater
import app.ui2.ResourceProvider2
import app.ui2.StyledTextFactory
import backend.server.StandInBackend
import cashout.analytics.CashoutAnalytics
import com.jaldavex.scoreboard.ui.view.ScoreItemConverter
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.paging.PagingRange
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import config.AppBuildConstants
import network.connectivity.ConnectivityMonitor
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Sharing an ongoing bet of my bets, read from the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class ShareViewModelTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `a pending bet is shared with its potential winnings and one capture at a time`() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = backend.loggedIn()
        val body = """{"bets":[{"amount":10.0,"betSelections":[{"identifier":"90011","odds":2.1}]}]}"""
        retrofit.callFactory().newCall(
            Request.Builder().url(retrofit.baseUrl().resolve("v4/bets")!!).post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        val bet = EvtaVioRepository(retrofit, Cache(File("target/tmp-cache"), 1024))
            .getOngoingBets(PagingRange(0, 20), listOf(CashoutWidgetType.CashoutOffer), false, false).blockingGet()!!.single()
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        users.setSession(UserLoggedIn(User(1L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Test", "EUR", false, "", ErrorCode.OK)))
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        val resources = ResourceProvider2(context)
        val flags = MeldaLioRegistry(
            SharedPrefsStore(context),
            MeldaLioUpdater.MeldaLioUpdaterFactory(logger, MeldaLioApiClient(retrofit, AppBuildConstants("app", "1", 1))),
            AppLifecycleObserver(), ConnectivityMonitor(context),
        )
        val viewModel = ShareViewModel(
            context, StyledTextFactory(), users, resources, ImageShareHelper.Factory(context), logger,
            CashoutAnalytics(emptySet()), AppBuildConstants("reg.jaldavex.sport", "1", 1),
            BetViewStateMapper(ScoreboardViewStateMapper(ScoreItemConverter { true }, flags), resources, DateFormatter(emptyMap())),
            SavedStateHandle(mapOf("Bet" to listOf(bet), "share_type" to BetListTab.MY_BETS)),
        )
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.onShareClicked()
        viewModel.onShareClicked()
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getState()
        assertEquals("Result\n€21", state.contentText.toString())
        assertEquals("Will this bet win? Test ?", state.title.text.toString())
        assertEquals(1, state.evtaVioItemViewState.size)
        effects.assertValues(ShareViewEffect.ScrollToTop, ShareViewEffect.Close)
    }
}
