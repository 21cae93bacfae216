package com.jaldavex.evtavio.ui

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import app.bet.viewstate.BetViewStateMapper
import app.di.modules.ZalriTixApiClient
import app.di.modules.ZalriTixStore
import app.ui2.SystemWrapper
import balance2.BalanceApiClient
import balance2.BalanceManager
import com.jaldavex.evtavio.cashout.success.CashoutSuccessDialogViewModel
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.evtavio.CashoutRepository
import app.evtavio.EvtaVioRepository
import app.evtavio.state.SelectionsListViewState
import app.format.CurrencyStore
import app.format.DateFormatter
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.MeldaLioApiClient
import app.meldalio.MeldaLioRegistry
import app.meldalio.MeldaLioUpdater
import app.scoreboard.live.LiveScoreboardRepository
import app.screenstate.QueryParamsBuilder
import app.ui2.ResourceProvider2
import app.ui2.StyledTextFactory
import backend.server.StandInBackend
import cashout.analytics.CashoutAnalytics
import com.jaldavex.evtavio.cashout.CashoutDisplayState
import com.jaldavex.evtavio.cashout.CashoutManager
import com.jaldavex.evtavio.cashout.CashoutPreferences
import com.jaldavex.evtavio.cashout.CashoutViewModel
import com.jaldavex.evtavio.datasources.BetsPagingDataSource
import com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.scoreboard.ui.view.ScoreItemConverter
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import network.connectivity.ConnectivityMonitor
import com.jaldavex.sdk.paging.PagingDataSource2
import com.jaldavex.sdk.paging.PagingRange
import com.jaldavex.sdk.paging.ScrollPollingPager
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import config.AppBuildConstants
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import scroll.ScrollDataHolder
import java.io.File
import java.math.BigDecimal

/**
 * My bets and cash-out against the stand-in back end: the list of the user's ongoing bets, the
 * cash-out offered on one of them, placed from the cash-out dialog's view model.
 */
@RunWith(RobolectricTestRunner::class)
class EvtaVioViewModelTest {

    @get:Rule
    val backend = StandInBackend()

    private val context = RuntimeEnvironment.getApplication()
    private val retrofit by lazy { backend.loggedIn() }
    private val users by lazy { UserSessionManager(CurrencyStore(), backend.tokens()) }
    private val bets by lazy { EvtaVioRepository(retrofit, Cache(File("target/tmp-cache"), 1024)) }
    private val cashouts by lazy { CashoutManager(CashoutRepository(retrofit, retrofit)) }
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A bet placed on the stand-in as the slip sends it. */
    private fun placeBet(selection: String, odds: Double, stake: Double) {
        val body = """{"bets":[{"amount":$stake,"betSelections":[{"identifier":"$selection","odds":$odds}]}]}"""
        retrofit.callFactory().newCall(
            Request.Builder().url(retrofit.baseUrl().resolve("v4/bets")!!).post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    private fun listViewModel(): EvtaVioViewModel {
        val resources = ResourceProvider2(context)
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        val flags = MeldaLioRegistry(
            SharedPrefsStore(context),
            MeldaLioUpdater.MeldaLioUpdaterFactory(logger, MeldaLioApiClient(retrofit, AppBuildConstants("app", "1", 1))),
            AppLifecycleObserver(), ConnectivityMonitor(context),
        )
        val sources = BetsPagingDataSourceFactory(
            bets,
            LiveScoreboardRepository(retrofit, QueryParamsBuilder(3, SiteCodeHolder("PT"), LanguageCodeHolder("pt"), CountryCodeHolder("PT"))),
            CashoutRepository(retrofit, retrofit),
            BetsPagingDataSource.Builder(PagingDataSource2.Factory(), ScrollPollingPager.Factory(), ScrollPollingPager.Factory(), ScrollPollingPager.Factory()),
        )
        return EvtaVioViewModel(
            context, sources, resources, users, CashoutAnalytics(emptySet()), AppLifecycleObserver(),
            BetViewStateMapper(ScoreboardViewStateMapper(ScoreItemConverter { true }, flags), resources, DateFormatter(emptyMap())),
            ScrollDataHolder(), { bets.invalidateBetsCache() }, cashouts, SavedStateHandle(),
        ).also { owner.registry.addObserver(it) }
    }

    private fun cashoutViewModel(effect: EvtaVioEffect.DisplayCashout, offer: CashoutOffer.Valid = effect.cashoutOffer) =
        CashoutViewModel(
            context, cashouts, CashoutAnalytics(emptySet()), CashoutPreferences(SharedPrefsStore(context)), StyledTextFactory(),
            SavedStateHandle(CashoutViewModel.createArguments(offer, effect.betRecapUi, effect.cashoutOfferDetails).let { args ->
                args.keySet().associateWith { args.get(it) }
            }),
        )

    private fun login() = users.setSession(
        UserLoggedIn(User(1L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Test", "EUR", false, "", ErrorCode.OK))
    )

    /** The list of a logged-in user with one bet, and its cash-out clicked. */
    private fun cashoutClicked(): Pair<EvtaVioViewModel, EvtaVioEffect.DisplayCashout> {
        placeBet("90011", 2.1, 10.0)
        login()
        val viewModel = listViewModel()
        val effects = viewModel.getStateProvider().viewEffects.test()
        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        val offer = bets.getOngoingBets(PagingRange(0, 20), listOf(app.evtavio.CashoutWidgetType.CashoutOffer), false, false)
            .blockingGet()!!.single().report.cashoutOffer as CashoutOffer.Valid
        viewModel.onCashoutClick(offer)
        idle()
        return viewModel to effects.values().filterIsInstance<EvtaVioEffect.DisplayCashout>().single()
    }

    @Test
    fun `my bets lists the user's ongoing bet, its cash-out is placed and the success dialog's close reloads`() {
        val (list, effect) = cashoutClicked()
        assertEquals(BigDecimal("9.50"), effect.cashoutOffer.amount)

        val lifecycle = AppLifecycleObserver()
        val balance = BalanceManager(
            users, ZalriTixStore(lifecycle, ZalriTixApiClient(retrofit), SystemWrapper(), users),
            BalanceApiClient(retrofit, SystemWrapper()), lifecycle,
        )
        val cashout = cashoutViewModel(effect)
        val done = cashout.getStateProvider().viewEffects.test()
        cashout.placeCashoutDirectly(showConfirmation = false)
        idle()
        assertTrue(done.values().single() is CashoutDisplayState.DisplaySuccess)

        // The success dialog's view model, closed (its screen's recap animation is left out: see the notes).
        val success = CashoutSuccessDialogViewModel(context, balance, cashouts)
        val dialog = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        dialog.registry.addObserver(success)
        dialog.registry.currentState = Lifecycle.State.CREATED
        dialog.registry.currentState = Lifecycle.State.DESTROYED
        idle()
        assertEquals(99.5, balance.bonus, 0.001)
        assertTrue(list.getState() is SelectionsListViewState.Empty)
    }

    @Test
    fun `a logged-out user sees the connect view and a logged-in one the list of bets`() {
        placeBet("90021", 1.8, 5.0)
        val viewModel = listViewModel()
        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        assertTrue(viewModel.getState() is SelectionsListViewState.Empty)

        login()
        idle()
        val state = viewModel.getState()
        assertTrue(state.toString(), state is SelectionsListViewState.WithItems && state.itemsData.size == 1)
    }

    @Test
    fun `a changed offer is shown for acceptance, then placed, and a closed bet is no longer available`() {
        val effect = cashoutClicked().second
        val changed = cashoutViewModel(effect, effect.cashoutOffer.copy(amount = BigDecimal("9.00")))
        changed.placeCashoutDirectly(showConfirmation = false)
        idle()
        assertTrue(changed.getState().isIxrizaVisible)
        val done = changed.getStateProvider().viewEffects.test()
        changed.confirmCashoutPlacement()
        idle()
        assertTrue(done.values().single() is CashoutDisplayState.DisplaySuccess)

        val again = cashoutViewModel(effect)
        again.placeCashoutDirectly(showConfirmation = false)
        idle()
        assertTrue(again.getState().isErrorVisible && again.getState().errorMessage != null)
    }
}
