/*
 * Exercises BettingSlipManager under Robolectric with the app started by StartApplication. It
 * covers three areas: toggling selections and the events that toggling emits, stake updates and
 * the closing of ended selections, and bet placement with its status stream. Each test reaches the
 * manager lazily through the main screen that OpenedSlip gives, so that screen opens only when a
 * test first reads manager. StartedApp.stop runs after every test.
 */
package com.jaldavex.galsavex.domain

import app.betting.Bet
import app.betting.SelectionStatus
import app.betting.ValidityStatus
import app.betting.selection.BettingSlipEvent
import app.betting.selection.BettingSlipEvent.SelectionChangeType.ADDED
import app.betting.selection.BettingSlipEvent.SelectionChangeType.REMOVED
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import placebet.PlaceBetStatus
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The slip's selections and the placing of its bets, through BettingSlipManager as the DI component gives it to the main screen, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BettingSlipManagerTest {
    /**
     * Runs after every test, so each test opens its own main screen instead of sharing one.
     */
    @After
    fun stop() = StartedApp.stop()

    // The slip's manager that the component gives the main screen (whose cart opens the slip).
    private val manager: BettingSlipManager by lazy { OpenedSlip.main().bettingSlipManagerV2 }

    // Selections of the data file's first event (Northbury - Southport, pre-match).
    private val home = Selection(id = 90011, isLive = false, odds = 2.1)
    private val draw = Selection(id = 90012, isLive = false, odds = 3.3)

    @Test
    fun `a tap adds a selection, a second removes it, each told once, and clearing empties the slip`() {
        // Subscribed before the first toggle, so the ADDED event for home is recorded;
        // assertValues later checks the whole ordered list.
        val events = manager.getEvents().test()

        manager.toggleSelection(home)
        manager.toggleSelection(draw)
        assertEquals(listOf(home, draw), manager.selections)
        manager.toggleSelection(home)
        assertEquals(listOf(draw), manager.selections)
        // 90099 is not in the slip, and the expected events hold no entry for it, so removing an
        // absent selection emits nothing.
        manager.removeSelection(90099)
        // Only draw is left by now, so clearing yields exactly one REMOVED event, for 90012.
        manager.clearSelections()

        assertEquals(emptyList<Selection>(), manager.selections)
        // Four events in order: two adds, the second tap on home as a removal, and the clear's
        // removal of draw.
        events.assertValues(BettingSlipEvent(90011, ADDED), BettingSlipEvent(90012, ADDED), BettingSlipEvent(90011, REMOVED), BettingSlipEvent(90012, REMOVED))
    }

    @Test
    fun `stakes change only for a held selection, and ended selections close alone`() {
        manager.toggleSelection(home)
        // draw enters the slip marked ENDED, so it is the one selection that closeEndedSelections
        // drops.
        manager.toggleSelection(draw.copy(status = ValidityStatus.ENDED))

        manager.updateStake(90011, "5.00".toBigDecimal())
        // 90077 is not in the slip, so this update must leave the list unchanged rather than add a
        // selection.
        manager.updateStake(90077, "9.00".toBigDecimal())
        manager.closeEndedSelections()

        // Only home survives, now at 5.00, and comparing against the copy also shows that nothing
        // else about it changed.
        assertEquals(listOf(home.copy(stake = "5.00".toBigDecimal())), manager.selections)
    }

    @Test
    fun `a placed bet moves the balance, so the same stake again is refused, and changed odds are refused`() {
        // Subscribed before placing, so the ONGOING status emitted during placement is seen;
        // getPlacedBetStatus reports only the latest status.
        val statuses = manager.placedBetStatusStream.test()
        OpenedSlip.logIn()

        // The three placements run in turn: 60.0 on home succeeds, the same stake again is refused
        // once the first has been charged, and draw at 3.0 instead of 3.3 is refused.
        val placed = manager.placeBets2(listOf(Bet(listOf(home), amount = 60.0, isFreebet = false))).blockingGet()
        val tooHigh = manager.placeBets2(listOf(Bet(listOf(home), amount = 60.0, isFreebet = false))).blockingGet()
        val changed = manager.placeBets2(listOf(Bet(listOf(draw.copy(odds = 3.0)), amount = 1.0, isFreebet = false))).blockingGet()

        assertTrue(placed.hasSuccesses() && placed.errors.isEmpty())
        assertEquals(listOf(60.0), placed.successes.map { it.amount })
        assertEquals(20, tooHigh.errors.single().betErrorCode) // BetErrorCode.USER_BALANCE_TOO_LOW
        assertEquals(60, changed.errors.single().betErrorCode) // BetErrorCode.SELECTION_ODDS_CHANGED
        assertEquals(SelectionStatus.ODDS_CHANGED, changed.errors.single().betSelections.single().selectionErrorCode)
        // Stays SUCCESS although the later two calls returned errors, so those refusals arrive
        // inside the results, not as a failed status.
        assertEquals(PlaceBetStatus.SUCCESS, manager.getPlacedBetStatus())
        assertTrue(PlaceBetStatus.ONGOING in statuses.values())
    }
}
