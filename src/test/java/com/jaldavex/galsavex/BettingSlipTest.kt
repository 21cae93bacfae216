/*
 * Robolectric tests that run the whole app through the OpenedSlip helpers. A main screen is
 * started with the second slip front on, selections are toggled on its bettingSlipManagerV2, and
 * the slip activity is launched from the cart button. The tests check that the single page follows
 * the manager's selections, that the toolbar icon finishes the slip, and that the free-bet switch
 * still follows its toggle after re-attachment. Under native graphics they also check that rows,
 * fields and buttons lie whole in the window above the slip's own keyboard. Since the backend
 * answers on other threads, every wait polls StartedApp.idleUntil, which returns whether its
 * condition came true.
 */
package com.jaldavex.galsavex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import app.format.CurrencyFormatter
import androidx.fragment.app.FragmentActivity
import com.jaldavex.betting.ui.odds.OddView
import galsavex.binding.BettingSlipFreebetBinding
import galsavex.binding.GalsaVexStakeBinding
import galsavex.binding.GalsaVexSwitchBinding
import galsavex.binding.BettingSlipSystemBinding
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard
import com.jaldavex.galsavex.feature.system.BettingSlipSystemAction
import com.jaldavex.galsavex.feature.system.BettingSlipSystemFragment
import com.jaldavex.galsavex.feature.system.BettingSlipSystemViewModel
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.math.BigDecimal
import org.robolectric.annotation.GraphicsMode
import reg.jaldavex.sport.start.allViews
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment
import com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldavex.sport.ui.widget.BottomSheetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.time.Duration

/** The bet slip that the main screen's cart opens, on the selections of the component's slip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BettingSlipTest {
    /**
     * Runs after every test so each one starts its own app.
     */
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun theCartOpensTheSlipOnItsSelectionsAndATapRemovesOne() {
        val main = OpenedSlip.main()
        // Toggling an id absent from the slip adds it; toggling it again, as further down, removes
        // it.
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1))
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90012, isLive = false, odds = 3.3))

        val slip = OpenedSlip.open(main)
        assertEquals(GalsaVexActivity::class.java, slip.javaClass)
        // ViewModelProvider returns the instance already held in the page's store, so this is the
        // view model the page itself uses.
        val singles = OpenedSlip.viewModel<BettingSlipSingleViewModel, _>(OpenedSlip.page(slip, BettingSlipSingleFragment.TAG))
        assertTrue(StartedApp.idleUntil { singles.getState().selections.size == 2 })

        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1))
        // Two selections with 90011 toggled out leave exactly [90012].
        assertTrue(StartedApp.idleUntil { singles.getState().selections.map { it.id } == listOf(90012L) })
    }

    @Test
    fun theToolbarsLeftIconClosesTheSlipWhenNoBetIsPlaced() {
        val main = OpenedSlip.main()
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1))
        val slip = OpenedSlip.open(main)
        // The sheet's slides run on the main thread's clock; the icon closes an expanded sheet.
        fun slide() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The cast reaches the activity's binding to find the sheet layout that the behavior is
        // attached to.
        val sheet = BottomSheetBehavior.from((slip as BottomSheetActivity).binding.bottomSheet.bottomSheetLayout)
        // Each poll advances the main looper 100 ms so the sheet's slide progresses; the icon is
        // clicked only once the sheet is expanded.
        assertTrue(StartedApp.idleUntil { slide(); sheet.state == BottomSheetBehavior.STATE_EXPANDED })

        slip.findViewById<View>(R.id.toolbar_left_icon_click_area).performClick()

        // Keeps sliding until the activity is finishing, since the close is awaited through the
        // sheet's slide down.
        assertTrue(StartedApp.idleUntil { slide(); slip.isFinishing })
    }

    @Test
    fun theFreeBetsSwitchFollowsTheToggleAfterItsViewIsDetachedAndAttachedAgain() {
        val main = OpenedSlip.main()
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1))
        val page = OpenedSlip.page(OpenedSlip.open(main), BettingSlipSingleFragment.TAG)
        val freebet = BettingSlipFreebetBinding.bind(page.requireView()).dradalorView
        // The view is removed and put back at its own index, so layout order is unchanged. The
        // toggle is set only after re-attachment, so the switch must pick it up as a re-attached
        // view.
        val parent = freebet.parent as ViewGroup
        val at = parent.indexOfChild(freebet)
        parent.removeView(freebet)
        parent.addView(freebet, at)

        main.bettingSlipManagerV2.setFreebetToggle(true)
        assertTrue(StartedApp.idleUntil { GalsaVexSwitchBinding.bind(freebet).switchView.isChecked })
    }

    /** [view] is seen whole in the window, above the page's [keyboard] when it is open. */
    private fun assertInSight(view: View, keyboard: CustomKeyboard) {
        val seen = Rect()
        // Bottom limit is the keyboard's window y when it is open, otherwise the root view's
        // height. For example, with the keyboard at 1400 a view ending at 1380 passes and one
        // ending at 1420 fails.
        val top = if (keyboard.isKeyboardVisible()) IntArray(2).also(keyboard::getLocationInWindow)[1] else keyboard.rootView.height
        // getGlobalVisibleRect is false for a fully clipped view. An equal height rules out
        // partial clipping, and the bottom check rules out lying under the keyboard.
        assertTrue(view.isShown && view.getGlobalVisibleRect(seen) && seen.height() == view.height && seen.bottom <= top)
    }

    /** The window drawn as frames draw it: a scroll on its way ends where the screen shows it. */
    private fun drawn(slip: FragmentActivity) = repeat(3) {
        // Each of three rounds runs 100 ms of main-looper work before a software draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The bitmap takes the decor view's size, and createBitmap throws on zero width or height,
        // so the window must be laid out first.
        slip.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the row of one selection shows its match, pick, odds and stake, and the field touched in three stays above the keyboard`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        // Waits for the main screen's odds to load from the backend before touching one.
        assertTrue(StartedApp.idleUntil { allViews(main.window.decorView).any { it is OddView && it.isShown } })
        StartedApp.touch(allViews(main.window.decorView).first { it is OddView && it.isShown })
        StartedApp.touch(main.findViewById(R.id.cart_button))
        // Launches the started intent whose component is GalsaVexActivity, failing otherwise
        // through the helper.
        val slip = StartedApp.launch(StartedApp.started("the slip") { it.component?.className == GalsaVexActivity::class.java.name }) as FragmentActivity
        val page = BettingSlipFreebetBinding.bind(OpenedSlip.page(slip, BettingSlipSingleFragment.TAG).requireView())
        assertTrue(StartedApp.idleUntil { page.recyclerDradalorSelection.childCount == 1 })
        drawn(slip)
        val row = GalsaVexStakeBinding.bind(page.recyclerDradalorSelection.getChildAt(0))
        // Both labels and the odds must carry text and be in sight before any keyboard opens.
        listOf(row.labelTwo, row.labelOne, row.oddsText).forEach { assertTrue(it.text.isNotEmpty()); assertInSight(it, page.keyboard) }
        assertInSight(row.stakeField, page.keyboard)

        // Two more selections, one live, on different events, so the list grows to three rows.
        listOf(Selection(id = 90021, isLive = true, odds = 1.8, eventId = 1002), Selection(id = 90031, isLive = false, odds = 1.5, eventId = 2001))
            .forEach { main.bettingSlipManagerV2.toggleSelection(it) }
        assertTrue(StartedApp.idleUntil { page.recyclerDradalorSelection.childCount == 3 })
        StartedApp.tap(slip.window.decorView, slip.getString(R.string.galsavex_single_title))
        // Picks the stake field lowest in the window by its y, the one most likely to fall under
        // the keyboard.
        val last = (0 until 3).map { GalsaVexStakeBinding.bind(page.recyclerDradalorSelection.getChildAt(it)).stakeField }
            .maxBy { IntArray(2).also(it::getLocationInWindow)[1] }
        StartedApp.touch(last.editText)
        // Touching the field must both open the keyboard and focus it before the scroll is
        // checked.
        assertTrue(StartedApp.idleUntil { page.keyboard.isKeyboardVisible() && last.editText.isFocused })
        drawn(slip)
        // After drawing, the scroll toward the focused field has settled, so the field must sit
        // above the keyboard.
        assertInSight(last, page.keyboard)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the system page of three selections shows them, the system choice, the stake and Place bet, and a trixie staked on its keyboard is placed as four bets`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        listOf(Triple(90011L, 2.1, 1001L), Triple(90031L, 1.5, 2001L), Triple(90041L, 1.7, 5001L))
            .forEach { (id, odds, event) -> main.bettingSlipManagerV2.toggleSelection(Selection(id = id, isLive = false, odds = odds, eventId = event)) }
        StartedApp.touch(main.findViewById(R.id.cart_button))
        val slip = StartedApp.launch(StartedApp.started("the slip") { it.component?.className == GalsaVexActivity::class.java.name }) as FragmentActivity
        val fragment = OpenedSlip.page(slip, BettingSlipSystemFragment.TAG)
        // Subscribed before anything is tapped, so effects from the coming placement are recorded.
        val effects = OpenedSlip.viewModel<BettingSlipSystemViewModel, _>(fragment).getStateProvider().viewEffects.test()
        StartedApp.tap(slip.window.decorView, slip.getString(R.string.galsavex_systems_title))
        val page = BettingSlipSystemBinding.bind(fragment.requireView())
        // At least three, since the list may hold more children than the selection rows; the shown
        // filter below keeps only the rows.
        assertTrue(StartedApp.idleUntil { page.recycler.childCount >= 3 })
        drawn(slip)
        // The three selections' rows (the list's multiplus block stays hidden on this page).
        val rows = (0 until page.recycler.childCount).map(page.recycler::getChildAt).filter { it.isShown }
        assertEquals(3, rows.size)
        rows.forEach { assertInSight(it, page.keyboard) }

        // The system choice's list opens on a touch; its Trixie is touched (the list takes the tap once its row is pressed).
        val choice = allViews(page.templateField).filterIsInstance<AutoCompleteTextView>().single()
        StartedApp.touch(choice)
        assertInSight(choice, page.keyboard)
        // The opened list is the last view added to the window manager; !! fails the test if no
        // "Trixie" row is shown there.
        StartedApp.touch(StartedApp.shown(Shadow.extract<ShadowWindowManagerImpl>(slip.windowManager).views.last(), "Trixie")!!)
        drawn(slip)
        // A trixie over three selections is three doubles and one treble, hence 4 bets.
        assertEquals("Trixie (4 bets)", choice.text.toString())

        // A touch on the stake resets it and opens the slip's keyboard; 2 is typed on it, four lines of 2.00.
        StartedApp.touch(page.stakeField.editText)
        StartedApp.tap(page.keyboard, "2")
        OpenedSlip.pauseTyping()
        // A stake of 2 on each of the 4 lines makes 8.00, shown in the currency format.
        assertTrue(StartedApp.idleUntil { page.layoutToolbarSystem.secondText.text.toString() == CurrencyFormatter.formatTwoPlaces(BigDecimal("8.00")) })
        drawn(slip)
        assertInSight(page.stakeField, page.keyboard)
        StartedApp.tap(page.root, slip.getString(R.string.galsavex_place_bet))
        // The Place bet button must also lie above the keyboard when tapped.
        assertInSight(page.layoutToolbarSystem.button, page.keyboard)
        val recap = OpenedSlip.await { effects.values().filterIsInstance<BettingSlipSystemAction.DisplayRecap>().firstOrNull() }.bettingSlipRecap
        // One bet info per line of the trixie.
        assertEquals(4, recap.betInfos.size)
    }
}
