/*
 * Drives the balance error dialog from end to end. A logged-in user's selection staked at 500.00
 * is placed from the singles page, and the dialog appears as a child fragment of that page.
 * Touching its positive button must start a deposit screen and then remove the dialog. The
 * dialog's view model is taken from the dialog fragment, and its effects are recorded before the
 * tap, so both Deposit and Dismiss are caught in order.
 */
package com.jaldavex.galsavex.feature.balanceerror

import app.betting.SelectionStake
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment
import com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.math.BigDecimal

/** The balance error dialog: a stake above the balance opens it from the slip; its Deposit, touched, opens the deposit and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BalanceErrorDialogViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the Deposit touched opens the deposit, then the dialog closes`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1, stake = BigDecimal("500.00")))
        val slip = OpenedSlip.open(main)
        val page = OpenedSlip.page(slip, BettingSlipSingleFragment.TAG)
        val singles = OpenedSlip.viewModel<BettingSlipSingleViewModel, _>(page)
        // Waits until the bet button is enabled, so setStakeSelection acts on a page that is ready
        // to place.
        assertTrue(StartedApp.idleUntil { singles.getState().isButtonBetEnabled })

        // Places the single at its 500.00 stake; the refusal this brings opens the dialog under
        // the page.
        singles.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        assertTrue(StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("BalanceErrorDialogFragment") != null })
        // Looked up by tag on the page's child fragment manager, where the slip attaches the
        // dialog.
        val dialog = page.childFragmentManager.findFragmentByTag("BalanceErrorDialogFragment") as BalanceErrorDialogFragment
        val viewModel = OpenedSlip.viewModel<BalanceErrorDialogViewModel, _>(dialog)
        val effects = viewModel.getStateProvider().viewEffects.test()

        // Its first button, worded Deposit, touched: the deposit opens as my account's Deposit opens it (the bonuses on offer first).
        StartedApp.tap(dialog.requireDialog().window!!.decorView, slip.getString(R.string.balance_error_positive))
        // Either activity counts, since the deposit may pass through the bonus list before the
        // deposit screen.
        StartedApp.started("the deposit") { it.component?.className in listOf(BonusListActivity::class.java.name, DepositActivity::class.java.name) }
        assertTrue(StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("BalanceErrorDialogFragment") == null })
        // Deposit comes before Dismiss: the dialog closes only after it has handed off to the
        // deposit.
        effects.assertValues(BalanceErrorEvent.Deposit, BalanceErrorEvent.Dismiss)
    }
}
