/*
 * Covers the singles tab in three tests. The first two fill the slip through bettingSlipManagerV2
 * with stakes already set, open the slip and drive BettingSlipSingleViewModel directly: one checks
 * the recap of a successful placement, the other the refusal given to a logged-out user. The third
 * runs on a phone-sized screen, types each row's stake on the slip's own keyboard, and taps the
 * place-bet button by its text. It then checks that the back end charged the balance. The
 * viewModel helper stores the page in a field, so later checks can find the page's child dialogs.
 */
package com.jaldavex.galsavex.feature.single

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import app.betting.BetRejectReason
import app.betting.BetType
import app.betting.SelectionStake
import app.betting.SubmitBetException
import app.evtavio.StartedSession.provided
import app.format.CurrencyFormatter
import balance2.BalanceManager
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import galsavex.binding.BettingSlipFreebetBinding
import galsavex.binding.GalsaVexStakeBinding
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.math.BigDecimal

/** The singles tab of the slip the cart opens: the stakes of the slip's selections, and placing them as single bets against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BettingSlipSingleViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    /**
     * Set by viewModel, or directly in the third test; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var page: BettingSlipSingleFragment

    private fun viewModel(main: MainActivity): BettingSlipSingleViewModel {
        page = OpenedSlip.page(OpenedSlip.open(main), BettingSlipSingleFragment.TAG) as BettingSlipSingleFragment
        return OpenedSlip.viewModel(page)
    }

    /**
     * The stake goes through BigDecimal from a string, so it keeps the two-place scale written
     * here.
     */
    private fun stake(id: Long, odds: Double, stake: String) = Selection(id = id, isLive = false, odds = odds, stake = BigDecimal(stake))

    @Test
    fun `each staked selection is placed as a single, and the recap sums the stakes and winnings`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        main.bettingSlipManagerV2.toggleSelection(stake(90011, 2.1, "10.00"))
        main.bettingSlipManagerV2.toggleSelection(stake(90012, 3.3, "5.00"))
        // A zero stake: the recap's expected stakes of 10.0 and 5.0 show that only staked
        // selections are placed.
        main.bettingSlipManagerV2.toggleSelection(stake(90013, 3.6, "0.00"))
        val viewModel = viewModel(main)
        val effects = viewModel.getStateProvider().viewEffects.test()

        // Waits until all three rows are loaded and the bet button is enabled, then uses that
        // state.
        val state = OpenedSlip.await { viewModel.getState().takeIf { it.selections.size == 3 && it.isButtonBetEnabled } }
        // 10.00 + 5.00 + 0.00 = 15.00.
        assertEquals(CurrencyFormatter.formatTwoPlaces(BigDecimal("15.00")), state.totalStakeValue)

        viewModel.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        val recap = OpenedSlip.await { effects.values().filterIsInstance<BettingSlipSingleAction.DisplayRecap>().firstOrNull() }.bettingSlipRecap

        assertEquals(BetType.SINGLES, recap.bettingSlipType)
        assertEquals(listOf(10.0, 5.0), recap.betInfos.map { it.stake })
        assertEquals(BigDecimal("15.00"), recap.totalStake.setScale(2))
        // 10 × 2.1 + 5 × 3.3 = 21.00 + 16.50 = 37.50.
        assertEquals(BigDecimal("37.50"), recap.totalWinning.setScale(2))
        // The slip shows the recap dialog.
        assertTrue(StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
    }

    @Test
    fun `placing while logged out is refused with the login reason and the slip stays usable`() {
        val main = OpenedSlip.main()
        // No logIn in this test, so placement must be refused.
        main.bettingSlipManagerV2.toggleSelection(stake(90011, 2.1, "10.00"))
        val viewModel = viewModel(main)
        val effects = viewModel.getStateProvider().viewEffects.test()
        OpenedSlip.await { viewModel.getState().takeIf { it.isButtonBetEnabled } }

        viewModel.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        val error = OpenedSlip.await { effects.values().filterIsInstance<BettingSlipSingleAction.SubmitBetError>().firstOrNull() }

        assertEquals(BetRejectReason.USER_NOT_LOGGED_IN, (error.throwable as SubmitBetException).exceptionMode)
        // Once loading ends, every row's stake field is enabled again, which is what keeps the
        // slip usable.
        assertTrue(OpenedSlip.await { viewModel.getState().takeIf { !it.isButtonBetLoading } }.selections.all { it.isStakeEnabled })
    }

    // A phone's height: Robolectric's default screen (470dp) leaves the list no room between the totals and the open keyboard.
    @Test
    @Config(application = StartApplication::class, qualifiers = "w360dp-h740dp")
    fun `three stakes typed on the singles' rows and keyboard are placed as three singles and charged`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        // Three selections on three distinct events with no stakes; the stakes come only from
        // typing.
        listOf(Triple(90011L, 2.1, 1001L), Triple(90031L, 1.5, 2001L), Triple(90041L, 1.7, 5001L))
            .forEach { (id, odds, event) -> main.bettingSlipManagerV2.toggleSelection(Selection(id = id, isLive = false, odds = odds, eventId = event)) }
        val slip = OpenedSlip.open(main)
        page = OpenedSlip.page(slip, BettingSlipSingleFragment.TAG) as BettingSlipSingleFragment
        // Taps the singles tab's title so the page is shown before its views are touched.
        StartedApp.tap(slip.window.decorView, slip.getString(R.string.galsavex_single_title))
        val binding = BettingSlipFreebetBinding.bind(page.requireView())
        val list = binding.recyclerDradalorSelection
        // The user scrolls the page to each row's stake, touches its centre and types on the keyboard.
        val scroll = generateSequence(list.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
        // A view's top edge in screen coordinates; scroll offsets below are worked out from
        // differences between these.
        fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]
        // Scrolls by the field's distance below the list's top, waits until the field's centre
        // lies inside the scroll view's visible band, then binds the row again from its current
        // view holder.
        fun scrollTo(row: Int): GalsaVexStakeBinding {
            assertTrue(StartedApp.idleUntil { list.childCount == 3 })
            val field = GalsaVexStakeBinding.bind(list.findViewHolderForAdapterPosition(row)!!.itemView).stakeField
            scroll.scrollTo(0, top(field) - top(list))
            // The upper bound is exclusive, so a centre exactly on the scroll view's bottom edge
            // does not count as visible.
            assertTrue(StartedApp.idleUntil { (top(field) + field.height / 2) in top(scroll) until top(scroll) + scroll.height })
            return GalsaVexStakeBinding.bind(list.findViewHolderForAdapterPosition(row)!!.itemView)
        }
        val viewModel = OpenedSlip.viewModel<BettingSlipSingleViewModel, _>(page)
        // For each row, the keys typed and the running total expected: typing 12 gives 12.00, then
        // 5.00 gives 17.00, then 7 gives 24.00.
        listOf(listOf("1", "2") to "12.00", listOf("5.00") to "17.00", listOf("7") to "24.00").forEachIndexed { row, (keys, total) ->
            val field = scrollTo(row).stakeField.editText
            val time = SystemClock.uptimeMillis()
            // A down and an up at the field's centre with one timestamp form a tap, which focuses
            // the field and opens the slip's keyboard.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { field.dispatchTouchEvent(MotionEvent.obtain(time, time, it, field.width / 2f, field.height / 2f, 0)) }
            // Keys are tapped only once the slip's keyboard is visible.
            assertTrue(StartedApp.idleUntil { binding.keyboard.isKeyboardVisible() })
            // Pairs each key with the text typed so far: for keys 1 and 2, the field must start
            // with 1, then with 12.
            keys.runningReduce(String::plus).zip(keys).forEach { (typed, key) ->
                StartedApp.tap(binding.keyboard, key)
                OpenedSlip.pauseTyping()
                assertTrue(StartedApp.idleUntil { field.text.toString().startsWith(typed) })
            }
            // Moves to the next row only once the view model's total matches this row's running
            // total.
            OpenedSlip.await<BettingSlipSingleViewState> { viewModel.getState().takeIf { it.totalStakeValue == CurrencyFormatter.formatTwoPlaces(BigDecimal(total)) } }
        }
        // Tapped by its text, as a user would, once all three stakes are entered.
        StartedApp.tap(page.requireView(), page.getString(R.string.galsavex_place_bet))

        assertTrue(StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
        val balance = provided<BalanceManager>("balanceManagerProvider")
        // Refreshes the balance so that cashBalance reflects the back end after the three bets.
        balance.refreshCompletable(true).blockingAwait()
        // 76.00 is 24.00 below 100.00, the three typed stakes charged in full.
        assertEquals(76.0, balance.cashBalance, 0.001)
    }
}
