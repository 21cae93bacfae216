package com.jaldavex.galsavex.feature.system

import app.betting.BetType
import app.betting.SelectionStake
import app.format.CurrencyFormatter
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
import java.math.BigDecimal
import java.math.RoundingMode

/** The system tab of the slip the cart opens: a system chosen for three selections, its lines staked and placed against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GalsaVexSystemViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `a trixie of three selections stakes four lines and is placed as one system bet`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        listOf(Triple(90011L, 2.1, 1001L), Triple(90031L, 1.5, 2001L), Triple(90041L, 1.7, 5001L))
            .forEach { (id, odds, event) -> main.galsaVexManagerV2.toggleSelection(Selection(id = id, isLive = false, odds = odds, eventId = event)) }
        // The system tab's page, as the slip's pager makes it with three selections.
        val page = OpenedSlip.page(OpenedSlip.open(main), GalsaVexSystemFragment.TAG)
        val viewModel = OpenedSlip.viewModel<GalsaVexSystemViewModel, _>(page)
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.setStake(BigDecimal("2.00"))
        OpenedSlip.await { viewModel.getState().takeIf { it.totalStake == CurrencyFormatter.formatTwoPlaces(BigDecimal("6.00")) } }
        viewModel.selectSystemTemplate(viewModel.getState().systemModel!!.availableSystemTemplates.first { it.name == "Trixie" })
        val state = OpenedSlip.await { viewModel.getState().takeIf { it.totalStake == CurrencyFormatter.formatTwoPlaces(BigDecimal("8.00")) } }
        assertEquals(4, state.systemModel!!.systemBets!!.size)

        viewModel.placeBet(SelectionStake.SELECTION_STAKE1)
        val recap = OpenedSlip.await { effects.values().filterIsInstance<GalsaVexSystemAction.DisplayRecap>().firstOrNull() }.galsaVexRecap

        assertEquals(BetType.SYSTEM, recap.galsaVexType)
        assertEquals(4, recap.betInfos.size)
        assertEquals(BigDecimal("8.00"), recap.totalStake.setScale(2))
        // 2.00 on each double (3.15, 3.57, 2.55) and on the treble (5.355, the odds kept to two places: 5.36).
        assertEquals(BigDecimal("29.26"), recap.totalWinning.setScale(2, RoundingMode.HALF_UP))
    }
}
