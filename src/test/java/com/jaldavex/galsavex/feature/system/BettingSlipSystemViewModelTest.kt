package com.jaldavex.galsavex.feature.system

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.betting.BetType
import app.evtavio.StartedSession.provided
import app.format.CurrencyFormatter
import balance2.BalanceManager
import betting.live.MyBetsViewIds
import betting.live.MatchState
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.domain.models.Selection
import galsavex.binding.BettingSlipSystemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.assertBeside
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.start.force
import java.math.BigDecimal
import java.math.RoundingMode

/** The system tab of the slip the cart opens: a system chosen for three selections, its lines staked and placed against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BettingSlipSystemViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a trixie of three selections stakes four lines, its page's button, tapped, places one system bet charged per line and listed as a system`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        listOf(Triple(90011L, 2.1, 1001L), Triple(90031L, 1.5, 2001L), Triple(90041L, 1.7, 5001L))
            .forEach { (id, odds, event) -> main.bettingSlipManagerV2.toggleSelection(Selection(id = id, isLive = false, odds = odds, eventId = event)) }
        // The system tab's page, as the slip's pager makes it with three selections.
        val slip = OpenedSlip.open(main)
        val page = OpenedSlip.page(slip, BettingSlipSystemFragment.TAG)
        val viewModel = OpenedSlip.viewModel<BettingSlipSystemViewModel, _>(page)
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.setStake(BigDecimal("2.00"))
        OpenedSlip.await { viewModel.getState().takeIf { it.totalStake == CurrencyFormatter.formatTwoPlaces(BigDecimal("6.00")) } }
        viewModel.selectSystemTemplate(viewModel.getState().systemModel!!.availableSystemTemplates.first { it.name == "Trixie" })
        val state = OpenedSlip.await { viewModel.getState().takeIf { it.totalStake == CurrencyFormatter.formatTwoPlaces(BigDecimal("8.00")) } }
        assertEquals(4, state.systemModel!!.systemBets!!.size)

        // On the system tab, the page shows the template with its lines, the totals and the bet button, none over another;
        // the user taps the button by its word once it is enabled.
        StartedApp.tap(slip.window.decorView, slip.getString(R.string.galsavex_systems_title))
        val binding = BettingSlipSystemBinding.bind(page.requireView())
        assertTrue(StartedApp.idleUntil { binding.layoutToolbarSystem.button.isEnabled && binding.layoutToolbarSystem.secondText.text.toString() == state.totalStake })
        assertTrue(texts(binding.templateField).contains("Trixie (4 bets)"))
        val shown = with(binding.layoutToolbarSystem) { listOf(binding.templateField, secondText, fourthText, button) }
            .map { view -> IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        assertTrue(shown.none { it.isEmpty } && shown.indices.all { i -> (0 until i).none { Rect.intersects(shown[i], shown[it]) } })
        StartedApp.tap(page.requireView(), page.getString(R.string.galsavex_place_bet))
        val recap = OpenedSlip.await { effects.values().filterIsInstance<BettingSlipSystemAction.DisplayRecap>().firstOrNull() }.bettingSlipRecap

        assertEquals(BetType.SYSTEM, recap.bettingSlipType)
        assertEquals(4, recap.betInfos.size)
        assertEquals(BigDecimal("8.00"), recap.totalStake.setScale(2))
        // 2.00 on each double (3.15, 3.57, 2.55) and on the treble (5.355, the odds kept to two places: 5.36).
        assertEquals(BigDecimal("29.26"), recap.totalWinning.setScale(2, RoundingMode.HALF_UP))
        // The recap reads its total stake's caption beside the amount, not over it.
        assertTrue(StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment")?.view != null })
        val shownRecap = page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment")!!.requireView()
        assertBeside(shownRecap, page.getString(R.string.recapTotalStake), state.totalStake)

        // The back end charged the four lines, and my bets (the main screen's tab, without the missions feature) list the
        // bet as a system.
        val balance = provided<BalanceManager>("balanceManagerProvider")
        balance.refreshCompletable(true).blockingAwait()
        assertEquals(92.0, balance.cashBalance, 0.001)
        StartedApp.flips.missionFrontFeatureEnableFeature.force(false) // my bets as the main screen's tab
        StartedApp.component.sportNavigator.openMyBets(main, MatchState.Ongoing, null)
        StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("MY_BETS")?.view != null }
        val myBets = main.supportFragmentManager.findFragmentByTag("MY_BETS")!!.requireView().findViewById<View>(MyBetsViewIds.evtavio_recyclerView)
        assertTrue(StartedApp.idleUntil { texts(myBets).any { it.startsWith("System - ") } && texts(myBets).contains("3 selections") })
    }
}
