/*
 * Places two singles from the singles page, 10.00 at 2.1 and 5.00 at 3.3, so that the recap dialog
 * opens. It then checks the dialog's view model: the header shows its text clear of its
 * neighbours, and one share click yields a single GoToShare carrying both bets. The recap amount
 * is the combined winnings, and the three button handlers emit Dismiss, Retry and Close in that
 * order.
 */
package com.jaldavex.galsavex.feature.recap

import app.betting.SelectionStake
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment
import com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.assertTextsApart
import com.jaldavex.galsavex.R
import java.math.BigDecimal

/** The recap of placed singles, as the slip the cart opens shows it: shared as one bet each, and its three buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BettingSlipRecapViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `placed singles are shared one bet each, and the buttons tell dismiss, retry and close`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1, stake = BigDecimal("10.00")))
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90012, isLive = false, odds = 3.3, stake = BigDecimal("5.00")))
        val page = OpenedSlip.page(OpenedSlip.open(main), BettingSlipSingleFragment.TAG)
        val singles = OpenedSlip.viewModel<BettingSlipSingleViewModel, _>(page)
        assertTrue(StartedApp.idleUntil { singles.getState().isButtonBetEnabled })
        singles.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        // The dialog follows the placement's reply, so the wait lasts until it is attached to the
        // page.
        assertTrue(StartedApp.idleUntil(100) { page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
        // The fragment's class is BettingSlipRecapDialogFragment, while its view model is
        // GalsaVexRecapViewModel.
        val viewModel = OpenedSlip.viewModel<GalsaVexRecapViewModel, _>(page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") as BettingSlipRecapDialogFragment)
        // Its header reads whole, the share icon of the footer under it.
        val header = OpenedSlip.await { StartedApp.shown(page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment")!!.requireView(), page.getString(R.string.singles_header, "2")) }
        assertTextsApart(header.parent as android.view.View)
        // Share navigation and button events come on two streams: viewEffects carries GoToShare,
        // and effects carries the buttons.
        val shares = viewModel.getStateProvider().viewEffects.test()
        val buttons = viewModel.effects.test()

        // A single click, given as an Observable in the way a click stream would deliver it.
        viewModel.subscribeShareClicks(io.reactivex.Observable.just(Unit))
        StartedApp.idleUntil { shares.values().isNotEmpty() }
        viewModel.emitFirstEvent()
        viewModel.emitSecondEvent()
        viewModel.emitThirdEvent()
        StartedApp.idleUntil { buttons.values().size == 3 }

        val shared = (shares.values().single() as BetRecapNavigation.GoToShare).betList
        assertEquals(2, shared.size)
        // 10.00 × 2.1 + 5.00 × 3.3 = 21.00 + 16.50 = 37.50, so the amount here is the total
        // winnings, not the 15.00 staked.
        assertEquals(BigDecimal("37.50"), viewModel.getState().betRecap.amount.setScale(2))
        // One event per handler, in the order the handlers were called.
        buttons.assertValues(BetRecapEvent.Dismiss, BetRecapEvent.Retry, BetRecapEvent.Close)
    }
}
