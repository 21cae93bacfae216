package com.jaldavex.galsavex.feature.multiple

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.betting.BetType
import app.betting.SelectionStake
import app.format.CurrencyFormatter
import app.format.HtmlUtils
import app.injection2.StakeCache
import app.injection2.SuggestedStakeSerializer
import app.injection2.SuggestedStakeStorage
import app.ixriza.IxriZaCalculator
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.ui2.VibrationController
import backend.server.StandInBackend
import com.jaldavex.galsavex.Slip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.BaseGalsaVexViewModel
import com.jaldavex.galsavex.feature.GalsaVexBonusCalculator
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

/** The multiple tab: the slip's selections placed as one bet on one stake, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class GalsaVexMultipleViewModelTest {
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
    fun `two selections of two events are placed as one multiple at the product of their odds`() {
        CurrencyFormatter.configure("EUR", false)
        val context = RuntimeEnvironment.getApplication()
        val slip = Slip(backend, context)
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        slip.session.setSession(UserLoggedIn(User(1L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Tester", "EUR", false, "", ErrorCode.OK)))
        slip.status.refreshCompletable().blockingAwait()
        slip.balance.refreshCompletable(true).blockingAwait()
        slip.manager.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1, eventId = 1001))
        slip.manager.toggleSelection(Selection(id = 90031, isLive = false, odds = 1.5, eventId = 2001))
        val bonus = GalsaVexBonusCalculator(slip.settings)
        val viewModel = GalsaVexMultipleViewModel(
            context, slip.manager, slip.eligibility, slip.validator, bonus, slip.regulation, slip.balance, UiLocker(), slip.analytics,
            IxriZaCalculator(bonus, slip.regulation), slip.settings,
            SuggestedStakeStorage(SharedPrefsStore(context), SuggestedStakeSerializer(Moshi.Builder().build(), logger), StakeCache()), slip.session,
        ).apply {
            baseViewModel = BaseGalsaVexViewModel(context, slip.analytics, slip.balance, slip.manager, slip.validator, logger, slip.missions, slip.regulation, VibrationController(context), HtmlUtils())
        }
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        screen.lifecycle.addObserver(viewModel)
        screen.registry.currentState = Lifecycle.State.RESUMED
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.setStake(BigDecimal("4.00"))
        await { viewModel.getState().takeIf { it.selections.size == 2 } }
        viewModel.onPlaceBetClicked(SelectionStake.SELECTION_STAKE1)
        val recap = await { effects.values().filterIsInstance<DisplayState.DisplayRecap>().firstOrNull() }.galsaVexRecap

        assertEquals(BetType.MULTIPLE, recap.galsaVexType)
        assertEquals(BigDecimal("4.00"), recap.totalStake.setScale(2))
        assertEquals(BigDecimal("12.60"), recap.totalWinning.setScale(2, java.math.RoundingMode.HALF_UP))
    }
}
