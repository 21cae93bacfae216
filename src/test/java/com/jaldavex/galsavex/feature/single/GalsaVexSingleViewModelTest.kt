package com.jaldavex.galsavex.feature.single

import app.betting.BetRejectReason
import app.betting.BetType
import app.betting.SelectionStake
import app.betting.SubmitBetException
import app.format.CurrencyFormatter
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.math.BigDecimal

/** The singles tab of the slip the cart opens: the stakes of the slip's selections, and placing them as single bets against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GalsaVexSingleViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    private lateinit var page: GalsaVexSingleFragment

    private fun viewModel(main: MainActivity): GalsaVexSingleViewModel {
        page = OpenedSlip.page(OpenedSlip.open(main), GalsaVexSingleFragment.TAG) as GalsaVexSingleFragment
        return OpenedSlip.viewModel(page)
    }

    private fun stake(id: Long, odds: Double, stake: String) = Selection(id = id, isLive = false, odds = odds, stake = BigDecimal(stake))

    @Test
    fun `each staked selection is placed as a single, and the recap sums the stakes and winnings`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        main.galsaVexManagerV2.toggleSelection(stake(90011, 2.1, "10.00"))
        main.galsaVexManagerV2.toggleSelection(stake(90012, 3.3, "5.00"))
        main.galsaVexManagerV2.toggleSelection(stake(90013, 3.6, "0.00"))
        val viewModel = viewModel(main)
        val effects = viewModel.getStateProvider().viewEffects.test()

        val state = OpenedSlip.await { viewModel.getState().takeIf { it.selections.size == 3 && it.isButtonBetEnabled } }
        assertEquals(CurrencyFormatter.formatTwoPlaces(BigDecimal("15.00")), state.totalStakeValue)

        viewModel.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        val recap = OpenedSlip.await { effects.values().filterIsInstance<GalsaVexSingleAction.DisplayRecap>().firstOrNull() }.galsaVexRecap

        assertEquals(BetType.SINGLES, recap.galsaVexType)
        assertEquals(listOf(10.0, 5.0), recap.betInfos.map { it.stake })
        assertEquals(BigDecimal("15.00"), recap.totalStake.setScale(2))
        assertEquals(BigDecimal("37.50"), recap.totalWinning.setScale(2))
        // The slip shows the recap dialog.
        assertTrue(StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
    }

    @Test
    fun `placing while logged out is refused with the login reason and the slip stays usable`() {
        val main = OpenedSlip.main()
        main.galsaVexManagerV2.toggleSelection(stake(90011, 2.1, "10.00"))
        val viewModel = viewModel(main)
        val effects = viewModel.getStateProvider().viewEffects.test()
        OpenedSlip.await { viewModel.getState().takeIf { it.isButtonBetEnabled } }

        viewModel.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        val error = OpenedSlip.await { effects.values().filterIsInstance<GalsaVexSingleAction.SubmitBetError>().firstOrNull() }

        assertEquals(BetRejectReason.USER_NOT_LOGGED_IN, (error.throwable as SubmitBetException).exceptionMode)
        assertTrue(OpenedSlip.await { viewModel.getState().takeIf { !it.isButtonBetLoading } }.selections.all { it.isStakeEnabled })
    }
}
