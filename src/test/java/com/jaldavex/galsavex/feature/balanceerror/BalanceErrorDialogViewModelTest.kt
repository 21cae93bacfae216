package com.jaldavex.galsavex.feature.balanceerror

import app.betting.SelectionStake
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.single.GalsaVexSingleFragment
import com.jaldavex.galsavex.feature.single.GalsaVexSingleViewModel
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.math.BigDecimal

/** The balance error dialog: a stake above the balance opens it from the slip; deposit opens the deposit then closes, later only closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BalanceErrorDialogViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `deposit sends the deposit before closing, close only closes`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        main.galsaVexManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1, stake = BigDecimal("500.00")))
        val slip = OpenedSlip.open(main)
        val page = OpenedSlip.page(slip, GalsaVexSingleFragment.TAG)
        val singles = OpenedSlip.viewModel<GalsaVexSingleViewModel, _>(page)
        assertTrue(StartedApp.idleUntil { singles.getState().isButtonBetEnabled })

        singles.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        assertTrue(StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("BalanceErrorDialogFragment") != null })
        val dialog = page.childFragmentManager.findFragmentByTag("BalanceErrorDialogFragment") as BalanceErrorDialogFragment
        val viewModel = OpenedSlip.viewModel<BalanceErrorDialogViewModel, _>(dialog)
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.onDepositClicked()
        viewModel.onCloseClicked()
        StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("BalanceErrorDialogFragment") == null }

        effects.assertValues(BalanceErrorEvent.Deposit, BalanceErrorEvent.Dismiss, BalanceErrorEvent.Dismiss)
        assertNotNull(shadowOf(slip).nextStartedActivity)
    }
}
