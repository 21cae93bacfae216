package com.jaldavex.galsavex.feature.single

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.betting.BetRejectReason
import app.betting.BetType
import app.betting.SelectionStake
import app.betting.SubmitBetException
import app.format.CurrencyFormatter
import app.injection2.StakeCache
import app.injection2.SuggestedStakeSerializer
import app.injection2.SuggestedStakeStorage
import app.ixriza.IxriZaCalculator
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.ui2.StyledTextFactory
import backend.server.StandInBackend
import com.jaldavex.galsavex.Slip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.GalsaVexBonusCalculator
import com.jaldavex.sdk.android.ui.locker.UiLocker
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.domain.user.User
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The singles tab: the stakes of the slip's selections, and placing them as single bets against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class GalsaVexSingleViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val slip by lazy { Slip(backend, context) }

    private fun viewModel(): GalsaVexSingleViewModel {
        CurrencyFormatter.configure("EUR", false)
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        val viewModel = GalsaVexSingleViewModel(
            context, slip.analytics, slip.balance, slip.settings, slip.manager, slip.validator, slip.eligibility,
            IxriZaCalculator(GalsaVexBonusCalculator(slip.settings), slip.regulation), StyledTextFactory(),
            SuggestedStakeStorage(SharedPrefsStore(context), SuggestedStakeSerializer(Moshi.Builder().build(), logger), StakeCache()),
            UiLocker(), slip.session,
        )
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        screen.lifecycle.addObserver(viewModel)
        screen.registry.currentState = Lifecycle.State.RESUMED
        return viewModel
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("never came")
    }

    private fun stake(id: Long, odds: Double, stake: String) = Selection(id = id, isLive = false, odds = odds, stake = BigDecimal(stake))

    @Test
    fun `each staked selection is placed as a single, and the recap sums the stakes and winnings`() {
        slip.session.setSession(UserLoggedIn(User(1L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Tester", "EUR", false, "", ErrorCode.OK)))
        slip.status.refreshCompletable().blockingAwait()
        slip.balance.refreshCompletable(true).blockingAwait()
        slip.manager.toggleSelection(stake(90011, 2.1, "10.00"))
        slip.manager.toggleSelection(stake(90012, 3.3, "5.00"))
        slip.manager.toggleSelection(stake(90013, 3.6, "0.00"))
        val viewModel = viewModel()
        val effects = viewModel.getStateProvider().viewEffects.test()

        val state = await { viewModel.getState().takeIf { it.selections.size == 3 } }
        assertTrue(state.isButtonBetEnabled)
        assertEquals(CurrencyFormatter.formatTwoPlaces(BigDecimal("15.00")), state.totalStakeValue)

        viewModel.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        val recap = await { effects.values().filterIsInstance<GalsaVexSingleAction.DisplayRecap>().firstOrNull() }.galsaVexRecap

        assertEquals(BetType.SINGLES, recap.galsaVexType)
        assertEquals(listOf(10.0, 5.0), recap.betInfos.map { it.stake })
        assertEquals(BigDecimal("15.00"), recap.totalStake.setScale(2))
        assertEquals(BigDecimal("37.50"), recap.totalWinning.setScale(2))
        assertEquals(85.0, slip.balance.refreshCompletable(true).andThen(io.reactivex.Single.fromCallable { slip.balance.bonus }).blockingGet(), 0.001)
    }

    @Test
    fun `placing while logged out is refused with the login reason and the slip stays usable`() {
        slip.manager.toggleSelection(stake(90011, 2.1, "10.00"))
        val viewModel = viewModel()
        val effects = viewModel.getStateProvider().viewEffects.test()
        await { viewModel.getState().takeIf { it.isButtonBetEnabled } }

        viewModel.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        val error = await { effects.values().filterIsInstance<GalsaVexSingleAction.SubmitBetError>().firstOrNull() }

        assertEquals(BetRejectReason.USER_NOT_LOGGED_IN, (error.throwable as SubmitBetException).exceptionMode)
        assertTrue(await { viewModel.getState().takeIf { !it.isButtonBetLoading } }.selections.all { it.isStakeEnabled })
    }
}
