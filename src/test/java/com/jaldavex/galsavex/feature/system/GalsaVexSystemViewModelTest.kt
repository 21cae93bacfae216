package com.jaldavex.galsavex.feature.system

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.betting.BetType
import app.betting.SelectionStake
import app.format.CurrencyFormatter
import app.injection2.StakeCache
import app.injection2.SuggestedStakeSerializer
import app.injection2.SuggestedStakeStorage
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.ui2.StyledTextFactory
import backend.server.StandInBackend
import com.jaldavex.galsavex.Slip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.android.ui.locker.UiLocker
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.domain.user.User
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.math.RoundingMode

/** The system tab: a system chosen for three selections, its lines staked and placed against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class GalsaVexSystemViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("never came")
    }

    @Test
    fun `a trixie of three selections stakes four lines and is placed as one system bet`() {
        CurrencyFormatter.configure("EUR", false)
        val context = RuntimeEnvironment.getApplication()
        val slip = Slip(backend, context)
        slip.session.setSession(UserLoggedIn(User(1L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Tester", "EUR", false, "", ErrorCode.OK)))
        slip.status.refreshCompletable().blockingAwait()
        slip.balance.refreshCompletable(true).blockingAwait()
        listOf(Triple(90011L, 2.1, 1001L), Triple(90031L, 1.5, 2001L), Triple(90041L, 1.7, 5001L))
            .forEach { (id, odds, event) -> slip.manager.toggleSelection(Selection(id = id, isLive = false, odds = odds, eventId = event)) }
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        val calculator = BettingSystemsCalculator(slip.validator)
        val viewModel = GalsaVexSystemViewModel(
            slip.analytics, context, slip.balance, slip.manager, slip.settings, slip.validator, UiLocker(), StyledTextFactory(),
            SuggestedStakeStorage(SharedPrefsStore(context), SuggestedStakeSerializer(Moshi.Builder().build(), logger), StakeCache()),
            calculator, slip.session,
        )
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        screen.lifecycle.addObserver(viewModel)
        screen.registry.currentState = Lifecycle.State.RESUMED
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.setStake(BigDecimal("2.00"))
        await { viewModel.getState().takeIf { it.totalStake == CurrencyFormatter.formatTwoPlaces(BigDecimal("6.00")) } }
        viewModel.selectSystemTemplate(calculator.getAvailableSystems(slip.manager.selections).first { it.name == "Trixie" })
        val state = await { viewModel.getState().takeIf { it.totalStake == CurrencyFormatter.formatTwoPlaces(BigDecimal("8.00")) } }
        assertEquals(4, state.systemModel!!.systemBets!!.size)

        viewModel.placeBet(SelectionStake.SELECTION_STAKE1)
        val recap = await { effects.values().filterIsInstance<GalsaVexSystemAction.DisplayRecap>().firstOrNull() }.galsaVexRecap

        assertEquals(BetType.SYSTEM, recap.galsaVexType)
        assertEquals(4, recap.betInfos.size)
        assertEquals(BigDecimal("8.00"), recap.totalStake.setScale(2))
        // 2.00 on each double (3.15, 3.57, 2.55) and on the treble (5.355, the odds kept to two places: 5.36).
        assertEquals(BigDecimal("29.26"), recap.totalWinning.setScale(2, RoundingMode.HALF_UP))
    }
}
