package com.jaldavex.galsavex.feature.multiple

import app.betting.BetType
import app.betting.SelectionStake
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.assertTextsApart
import com.jaldavex.galsavex.R
import java.math.BigDecimal

/** The multiple tab of the slip the cart opens: the slip's selections placed as one bet on one stake, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BettingSlipMultipleViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `two selections of two events are placed as one multiple at the product of their odds`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1, eventId = 1001))
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90031, isLive = false, odds = 1.5, eventId = 2001))
        val slip = OpenedSlip.open(main)
        // The multiple tab's page, as the slip's pager makes it.
        val page = OpenedSlip.page(slip, BettingSlipMultipleFragment.TAG)
        val viewModel = OpenedSlip.viewModel<BettingSlipMultipleViewModel, _>(page)
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.setStake(BigDecimal("4.00"))
        OpenedSlip.await { viewModel.getState().takeIf { it.selections.size == 2 } }
        viewModel.onPlaceBetClicked(SelectionStake.SELECTION_STAKE1)
        val recap = OpenedSlip.await { effects.values().filterIsInstance<DisplayState.DisplayRecap>().firstOrNull() }.bettingSlipRecap

        // The recap's header reads whole, the share icon of the footer under it.
        val header = OpenedSlip.await { StartedApp.shown(page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment")?.view ?: return@await null, page.getString(R.string.matches_selected, 2)) }
        assertTextsApart(header.parent as android.view.View)
        assertEquals(BetType.MULTIPLE, recap.bettingSlipType)
        assertEquals(BigDecimal("4.00"), recap.totalStake.setScale(2))
        assertEquals(BigDecimal("12.60"), recap.totalWinning.setScale(2, java.math.RoundingMode.HALF_UP))
    }
}
