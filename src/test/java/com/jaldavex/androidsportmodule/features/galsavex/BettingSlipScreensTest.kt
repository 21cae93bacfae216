/*
 * Drives the sport module's betting slip screens in StartApplication under Robolectric, from
 * adding selections to placing bets and reading the recap, the free-bets info and the cash out
 * rules. Selections come from tapOdds, which fetches the event over HTTP and calls the main
 * screen's odds callback, from touches on shown OddViews, or straight from a slip manager; the
 * cart button's started intent is then launched as the slip, whose tabs hold the single, multiple
 * and system pages. Input goes in as synthetic touches or through StartedApp and OpenedSlip
 * helpers that tap a view by its text, and asynchronous results are awaited with
 * StartedApp.idleUntil. Tests that place a bet log in first.
 */
package com.jaldavex.androidsportmodule.features.galsavex

import android.app.Activity
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.graphics.ColorUtils
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.evtavio.StartedSession
import app.format.CurrencyFormatter
import app.format.DateFormatter
import app.format.OddsFormatter
import balance2.BalanceManager
import com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity
import com.jaldavex.offer.OfferTestKit
import app.res.ViewIds
import app.res.StringResourceIds
import com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterFragment
import com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterListener
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.galsavex.keyboard.JaldavexKeyboardView
import com.jaldavex.betting.ui.odds.OddView
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment
import com.jaldavex.sdk.widget.AmountTextInputEditText
import com.squareup.moshi.Moshi
import json.DateAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import galsavex.binding.BettingSlipFreebetBinding
import galsavex.binding.BettingSlipFullBinding
import galsavex.binding.GalsaVexStakeBinding
import java.time.Duration
import com.jaldavex.androidsportmodule.features.galsavex.multiple.BettingSlipMultipleFragment
import com.jaldavex.androidsportmodule.features.galsavex.single.BettingSlipSingleFragment
import com.jaldavex.androidsportmodule.features.galsavex.system.BettingSlipSystemFragment
import com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain.CashoutInfoDialogActivity
import com.jaldavex.sdk.extension.toCurrencyString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.di.ApiUrls
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.assertBeside
import java.math.BigDecimal
import java.util.Date

/** The sport module's slip screens as the started app opens them: the cart's tabbed slip and a single placed from it, the cash out rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BettingSlipScreensTest {
    /**
     * Runs after every test, failed ones included.
     */
    @After
    fun stop() = StartedApp.stop()

    /**
     * Every TextView in the window, buttons and other subclasses included, in the walk's order;
     * hidden views are not filtered out.
     */
    private fun texts(activity: Activity): List<String> = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Pre-order walk: the view itself, then each child's subtree by index; a group holding two
     * texts gives the group, then the first text, then the second.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** What an odds button of the event's first selection does: the main screen's odds callback with the event as the back end serves it. */
    private fun tapOdds(main: MainActivity, eventId: Long) {
        // Blocking GET of the offer API's events path with the id appended, so 1001 ends the path
        // in events/1001; a missing body fails the non-null assertion.
        val json = OkHttpClient().newCall(Request.Builder().url(ApiUrls.getOfferApiUrl() + "pub/v4/events/" + eventId).build()).execute().body!!.string()
        // Parsed with a Moshi adapter that reads dates through DateAdapter; a JSON null fails the
        // non-null assertion.
        val event = Moshi.Builder().add(Date::class.java, DateAdapter(DateFormatter(emptyMap()))).build().adapter(SportEventDto::class.java).fromJson(json)!!
        // Passes the first selection of the first market with the event; a new OddView stands in
        // for the button, and the trailing arguments go as null, null and false.
        main.onOddClick(OddView(main), UiSportEvent(event), event.markets[0], event.markets[0].selections[0], null, null, false)
    }

    /**
     * Null while the page has no view or its list has no adapter, so idleUntil conditions can poll
     * it before the page is built.
     */
    private fun listed(page: Fragment, list: Int): Int? = page.view?.findViewById<RecyclerView>(list)?.adapter?.itemCount

    @Test
    fun `the cart opens the slip's tabs on the single, multiple and system screens of the selections the odds buttons added`() {
        val main = StartedApp.mainActivity()
        // Each event adds its first selection, in tap order.
        listOf(1001L, 2001L, 5001L).forEach { tapOdds(main, it) }
        // In the V1 manager, 1001, 2001 and 5001 give 90011, 90031 and 90041, in that order.
        assertEquals(listOf(90011L, 90031L, 90041L), main.bettingSlipManagerV1.getSelections().map { it.selectionDto.id })
        main.findViewById<View>(com.jaldavex.galsavex.R.id.cart_button).performClick()
        // The cart click only records an intent; it is taken from the shadow and launched here.
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity

        assertEquals(GalsaVexActivity::class.java, slip.javaClass)
        val tabs = slip.supportFragmentManager.fragments.filterIsInstance<BettingSlipTabsFragment>().single()
        // Destructuring needs at least three child fragments; their order is checked against the
        // tab order next.
        val (single, multiple, system) = tabs.childFragmentManager.fragments
        assertEquals(
            listOf(BettingSlipSingleFragment::class.java, BettingSlipMultipleFragment::class.java, BettingSlipSystemFragment::class.java),
            listOf(single, multiple, system).map { it.javaClass },
        )
        val bar = views(tabs.requireView()).filterIsInstance<TabLayout>().single()
        // Expected titles are looked up by resource name in the slip's package, so the check does
        // not depend on one language's wording.
        assertEquals(listOf("galsavex_single_title", "galsavex_multiple_title", "galsavex_systems_title").map { slip.getString(slip.resources.getIdentifier(it, "string", slip.packageName)) },
            (0 until bar.tabCount).map { bar.getTabAt(it)!!.text.toString() })
        // The single and multiple lists each show all three selections, under different list ids.
        assertTrue(StartedApp.idleUntil { listed(single, ViewIds.RECYCLER_VIEW) == 3 && listed(multiple, ViewIds.android_sportmodule_jalvedor_live_bets_recyclerview) == 3 })
        // The system screen draws once its tab is chosen.
        bar.getTabAt(2)!!.select()
        assertTrue(StartedApp.idleUntil { listed(system, ViewIds.betting_slip_recycler_view) == 3 })
    }

    @Test
    fun `a stake picked on the single screen's keyboard is placed, and the recap opens`() {
        val main = StartedApp.mainActivity()
        // Logged in before the slip opens, so the bet is placed in this session.
        OpenedSlip.logIn()
        val (slip, single) = singleStakedOnKeyboard(main, 1001L)
        // Waits until the 5.00 stake enables the bet button.
        assertTrue(StartedApp.idleUntil { single.requireView().findViewById<View>(ViewIds.BTN_BET).isEnabled })
        single.requireView().findViewById<View>(ViewIds.BTN_BET).performClick()

        // The recap dialog is looked up by tag among the single page's child fragments.
        assertTrue(StartedApp.idleUntil(100) { single.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
        // The only selection in the V1 manager now carries the picked 5.00.
        assertEquals(BigDecimal("5.00"), main.bettingSlipManagerV1.getSelections().single().stake)
        // The recap's button that keeps the selections in the slip says so.
        val recap = single.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment")!!.requireView()
        assertNotNull(StartedApp.shown(recap, slip.getString(com.jaldavex.galsavex.R.string.recap_keep_selections)))
        // Its stake reads beside its caption.
        assertBeside(recap, slip.getString(com.jaldavex.galsavex.R.string.galsavex_stake), CurrencyFormatter.formatTwoPlaces(BigDecimal("5.00")))
    }

    @Test
    fun `a stake picked on the multiple screen's keyboard places the two selections as one bet`() {
        val main = StartedApp.mainActivity()
        OpenedSlip.logIn()
        listOf(1001L, 2001L).forEach { tapOdds(main, it) }
        main.findViewById<View>(com.jaldavex.galsavex.R.id.cart_button).performClick()
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        val tabs = slip.supportFragmentManager.fragments.filterIsInstance<BettingSlipTabsFragment>().single()
        views(tabs.requireView()).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        val multiple = tabs.childFragmentManager.fragments[1]
        assertTrue(StartedApp.idleUntil { listed(multiple, ViewIds.android_sportmodule_jalvedor_live_bets_recyclerview) == 2 })

        // Touches the multiple's stake field at (5, 5) in its own coordinates, which opens its
        // keyboard for pickFive.
        touch(multiple.requireView().findViewById<GalsaVexStakeContainer>(ViewIds.stakeInputEditText).editText, 5f, 5f)
        pickFive(multiple)
        // The multiple's bet button has its own id, btnBet, not the single's BTN_BET.
        assertTrue(StartedApp.idleUntil { multiple.requireView().findViewById<View>(ViewIds.btnBet).isEnabled })
        multiple.requireView().findViewById<View>(ViewIds.btnBet).performClick()

        assertTrue(StartedApp.idleUntil(100) { multiple.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
    }

    @Test
    fun `a multiple's stake typed by touch on the slip's keyboard is placed, also after a Deposit left the slip and came back`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        // Selections go straight into the V2 manager with ids, odds and events, with no odds tap
        // or HTTP fetch.
        listOf(Triple(90011L, 2.1, 1001L), Triple(90031L, 1.5, 2001L), Triple(90041L, 1.7, 5001L))
            .forEach { (id, odds, event) -> main.bettingSlipManagerV2.toggleSelection(Selection(id = id, isLive = false, odds = odds, eventId = event)) }
        val slip = OpenedSlip.open(main)
        // This is the galsavex feature's multiple page, found by its tag, not the sport module's
        // class of the same name.
        val multiple = OpenedSlip.page(slip, com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleFragment.TAG)
        StartedApp.tap(slip.window.decorView, slip.getString(com.jaldavex.galsavex.R.string.galsavex_multiple_title))
        // Bound to the page's root for typed access to its stake field, keyboard and root.
        val page = BettingSlipFullBinding.bind(multiple.requireView())
        // The stake touched at its centre opens the slip's keyboard; the stake typed on it, then Place bet touched.
        fun bet(vararg keys: String) {
            StartedApp.touch(page.stakeField.editText)
            assertTrue(StartedApp.idleUntil { page.keyboard.isKeyboardVisible() })
            keys.forEach { StartedApp.tap(page.keyboard, it) }
            OpenedSlip.pauseTyping()
            StartedApp.tap(page.root, slip.getString(com.jaldavex.galsavex.R.string.galsavex_place_bet))
        }
        bet("1", "5", "0") // above the balance (100.00): its Deposit leaves the slip (stopped under it), which then comes back
        // Waits until the balance error dialog is present and returns it.
        val dialog = OpenedSlip.await { multiple.childFragmentManager.findFragmentByTag("BalanceErrorDialogFragment") as BalanceErrorDialogFragment? }
        // Tapped by its text on the dialog's own window, which is not under the slip's decor view.
        StartedApp.tap(dialog.requireDialog().window!!.decorView, slip.getString(reg.jaldavex.sport.R.string.balance_error_positive))
        StartedApp.leaveAndComeBack(slip)
        bet("2.00") // the keyboard's 2.00 key: placed only if it took (150.00 would meet the balance again)
        // The recap shows only if the second stake was placed.
        assertTrue(StartedApp.idleUntil(100) { multiple.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
    }

    @Test
    fun `a live pick above the minimum live odds is placed from the single screen's worded bet button`() {
        val main = StartedApp.mainActivity()
        OpenedSlip.logIn()
        val single = singleStakedOnKeyboard(main, 1002L).second // live, odds 1.80
        // The live odds (1.80) are within the settings' maximum: the bet button, worded, is enabled.
        val bet = single.requireView().findViewById<View>(ViewIds.BTN_BET)
        // The button must be enabled and show the place-bet wording inside it.
        assertTrue(StartedApp.idleUntil { bet.isEnabled && StartedApp.shown(bet, single.getString(com.jaldavex.galsavex.R.string.galsavex_place_bet)) != null })
        bet.performClick()

        assertTrue(StartedApp.idleUntil(100) { single.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
    }

    @Test
    fun `a single staked with free bets is charged to the free-bets balance, and the free-bets row's icon opens their info`() {
        // Streaming services are bound before the main screen starts.
        OfferTestKit.bindStreamingServices()
        val main = StartedApp.mainActivity()
        StartedApp.logIn(main, "winner") // 10.00 of free bets, 20.00 of cash
        // The session's BalanceManager, fetched by its provider name, is the one the slip charges.
        val balance = StartedSession.provided<BalanceManager>("balanceManagerProvider")
        // Waits for the login's 10.00 of free bets before any odds are touched.
        assertTrue(StartedApp.idleUntil { balance.freebetBalance == 10.0 })
        (main.navigator as SportNavigator).openMatch(main, 1001, null, null, null)
        // First shown OddView reading 2.1 as OddsFormatter writes it; queried again on each call,
        // so every poll sees the current views.
        fun odds() = views(main.window.decorView).filterIsInstance<OddView>().firstOrNull { it.isShown && it.text.toString() == OddsFormatter.formatOdds(2.1) }
        assertTrue(StartedApp.idleUntil { odds() != null })
        StartedApp.touch(odds()!!)
        StartedApp.touch(main.findViewById(com.jaldavex.galsavex.R.id.cart_button))
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        val single = slip.supportFragmentManager.fragments.filterIsInstance<BettingSlipTabsFragment>().single().childFragmentManager.fragments[0]
        val list = single.requireView().findViewById<RecyclerView>(ViewIds.RECYCLER_VIEW)
        // The single list holds exactly one row.
        assertTrue(StartedApp.idleUntil { list.childCount == 1 })

        // The free-bets row's switch, by its word; the stake, 5.00 on its keyboard; the worded bet button.
        StartedApp.tap(slip.window.decorView, slip.getString(reg.jaldavex.sport.R.string.freebetsLabel))
        // Touching the row's stake opens its keyboard.
        StartedApp.touch(list.getChildAt(0).findViewById(ViewIds.edit_stake))
        pickFive(single)
        StartedApp.tap(slip.window.decorView, slip.getString(com.jaldavex.galsavex.R.string.galsavex_place_bet))
        assertTrue(StartedApp.idleUntil(100) { single.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
        // 10.00 of free bets minus the 5.00 stake leaves 5.00, with the 20.00 cash still
        // withdrawable: the stake came from free bets alone.
        assertTrue(StartedApp.idleUntil { balance.freebetBalance == 5.0 && balance.getWithdrawable() == 20.0 })

        // Back on the slip, the row's icon opens the free-bets info, its button worded.
        val recap = single.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment")!!.requireView()
        // The recap is left through its keep-selections button, found by text.
        StartedApp.tap(recap, slip.getString(com.jaldavex.galsavex.R.string.recap_keep_selections))
        StartedApp.touch(slip.findViewById(ViewIds.bs_dradalor_info_button))
        // The started activity of the info class, launched here.
        val info = StartedApp.launch(StartedApp.started(DradalorInfoDialogActivity::class.java))
        assertNotNull(StartedApp.shown(info.window.decorView, info.getString(reg.jaldavex.sport.R.string.dradalorInfoMessage)))
        // Its text stands off the screen's edges, its coloured words dark on the white.
        val text = info.findViewById<TextView>(ViewIds.freebetInfoText)
        // The text's left edge in screen coordinates.
        val x = IntArray(2).also(text::getLocationOnScreen)[0]
        // At least 8 px clear of each side: on a 1080 px wide screen the text must start at 8 or
        // more and end at 1072 or less.
        assertTrue(x >= 8 && x + text.width <= info.resources.displayMetrics.widthPixels - 8)
        // Colours of every foreground span across the whole text; the cast fails if the text is
        // not spanned.
        val colours = (text.text as Spanned).getSpans(0, text.length(), ForegroundColorSpan::class.java).map { it.foregroundColor }
        // An empty span list fails, and each colour needs a contrast of at least 4.5 against white
        // as ColorUtils computes it.
        assertTrue(colours.isNotEmpty() && colours.all { ColorUtils.calculateContrast(it, Color.WHITE) >= 4.5 })
    }

    @Test
    fun `a stake below the minimum typed on the slip's keyboard shows its message, and the slip stops laying itself out`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        // Waits for any shown OddView on the main screen; the next line touches the first in walk
        // order.
        assertTrue(StartedApp.idleUntil { views(main.window.decorView).any { it is OddView && it.isShown } })
        StartedApp.touch(views(main.window.decorView).first { it is OddView && it.isShown })
        StartedApp.touch(main.findViewById(com.jaldavex.galsavex.R.id.cart_button))
        // The started intent is picked by its component's class name, not taken as the next one.
        val slip = StartedApp.launch(StartedApp.started("the slip") { it.component?.className == "com.jaldavex.galsavex.GalsaVexActivity" }) as FragmentActivity
        // The single page, bound through the free-bet binding that holds its selection list and
        // keyboard.
        val page = BettingSlipFreebetBinding.bind(OpenedSlip.page(slip, com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment.TAG).requireView())
        assertTrue(StartedApp.idleUntil { page.recyclerDradalorSelection.childCount == 1 })
        // The stake field of the list's only row.
        val field = GalsaVexStakeBinding.bind(page.recyclerDradalorSelection.getChildAt(0)).stakeField
        // A slip that lays itself out without end fails here at once (the main looper would never idle).
        var layouts = 0
        // The 501st layout throws from inside the listener on the main looper, which ends the
        // test.
        slip.window.decorView.viewTreeObserver.addOnGlobalLayoutListener { if (++layouts > 500) throw AssertionError("the slip lays itself out without end") }
        // The slip opens with its one stake focused at 0.00 and the keyboard up; the user types 0 in front of it (the field
        // takes it back to 0.00, its cursor after the 0), then .05 into the decimals.
        val edit = field.editText!!
        StartedApp.tap(page.keyboard, "0")
        OpenedSlip.pauseTyping()
        // Waits until the field shows 0.00 again after the typed 0.
        assertTrue(StartedApp.idleUntil { edit.text.toString() == "0.00" })
        listOf(".", "0", "5").forEach { StartedApp.tap(page.keyboard, it) }
        // Waits until the row's one TextInputLayout shows an error for 0.05; single fails if the
        // row has none or several.
        assertTrue(StartedApp.idleUntil { views(field).filterIsInstance<TextInputLayout>().single().error != null })
        // The message's field settles: its error icon made the field's box measure itself anew on every frame.
        val shown = layouts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Fewer than 10 more layouts over 300 ms of idling counts as settled; the message prints
        // the count.
        assertTrue("laid out ${layouts - shown} times", layouts - shown < 10)
    }

    /** The stake keyboard that a touch on a stake opened on [page]: its third preset key, 5.00, touched at its centre. */
    private fun pickFive(page: Fragment) = press(page, -125)

    /** The stake keyboard that a touch on a stake opened on [page]: the keys of [codes] touched at their centres, in turn. */
    private fun press(page: Fragment, vararg codes: Int) {
        val keyboard = page.requireView().findViewById<JaldavexKeyboardView>(ViewIds.keyboardView)
        // Touches go out only once the keyboard is visible.
        assertTrue(StartedApp.idleUntil { keyboard.visibility == View.VISIBLE })
        // Each code's first key whose primary code matches is touched at its centre, so a key at x
        // 100 and 60 wide is hit at x 130; a code with no key throws NoSuchElementException.
        codes.forEach { code -> keyboard.keyboard.keys.first { it.codes[0] == code }.let { key -> touch(keyboard, key.x + key.width / 2f, key.y + key.height / 2f) } }
    }

    @Test
    fun `a low stake's minimum on the single row goes with its OK, and a valid stake under captioned totals is placed`() {
        OfferTestKit.bindStreamingServices()
        val main = StartedApp.mainActivity()
        StartedApp.logIn(main, "winner") // with free bets: their row takes the slip's room too
        // Waits for 10.00 of free bets before the match opens.
        assertTrue(StartedApp.idleUntil { StartedSession.provided<BalanceManager>("balanceManagerProvider").freebetBalance == 10.0 })
        (main.navigator as SportNavigator).openMatch(main, 1001, null, null, null)
        assertTrue(StartedApp.idleUntil { views(main.window.decorView).any { it is OddView && it.isShown } })
        StartedApp.touch(views(main.window.decorView).first { it is OddView && it.isShown })
        StartedApp.touch(main.findViewById(com.jaldavex.galsavex.R.id.cart_button))
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        val single = slip.supportFragmentManager.fragments.filterIsInstance<BettingSlipTabsFragment>().single().childFragmentManager.fragments[0]
        assertTrue(StartedApp.idleUntil { listed(single, ViewIds.RECYCLER_VIEW) == 1 })
        // The view of the row at position 0; a missing holder fails at once.
        val row = single.requireView().findViewById<RecyclerView>(ViewIds.RECYCLER_VIEW).findViewHolderForAdapterPosition(0)!!.itemView
        // The row's message, checked as the stake changes.
        val message = row.findViewById<TextView>(ViewIds.error_text)

        StartedApp.tap(row, single.getString(com.jaldavex.galsavex.R.string.galsavex_stake)) // the empty stake's worded hint
        // The keyboard open, the row's stake stays in sight above it (the row is not squeezed out of the list).
        val stake = row.findViewById<View>(ViewIds.edit_stake)
        // Only the keyboard's visibility is polled; the stake's checks then run once: shown, and
        // partly inside the visible window.
        assertTrue(StartedApp.idleUntil { single.requireView().findViewById<View>(ViewIds.keyboardView).isShown } && stake.isShown && stake.getGlobalVisibleRect(android.graphics.Rect()))
        press(single, -5, -5, -5, -5, 48, 46, 48, 53, -4) // 0.00 erased, 0.05 typed (the stand-in's minimum is 0.10), then the keyboard's OK
        // After the keyboard's OK the message must show with text.
        assertTrue(StartedApp.idleUntil { message.isShown && message.text.isNotEmpty() })
        // The message's OK, tapped by its text.
        StartedApp.tap(row, "OK")
        // Both the message and its OK leave the row.
        assertTrue(StartedApp.idleUntil { !message.isShown && StartedApp.shown(row, "OK") == null })
        press(single, 50, -4) // 2.00
        // BigDecimal equality compares scale, so the field must hold exactly 2.00; the message
        // stays hidden.
        assertTrue(StartedApp.idleUntil { row.findViewById<AmountTextInputEditText>(ViewIds.edit_stake).stake == BigDecimal("2.00") } && !message.isShown)
        // Captioned: the totals' stake and winnings, and the row's winnings.
        fun captions(word: Int) = views(single.requireView()).count { it is TextView && it.isShown && it.text.toString() == single.getString(word) }
        // Total stake appears once; potential winnings twice, in the totals and in the row.
        assertEquals(listOf(1, 2), listOf(com.jaldavex.galsavex.R.string.galsavex_total_stake, com.jaldavex.galsavex.R.string.galsavex_potential_winnings).map(::captions))
        StartedApp.tap(single.requireView(), single.getString(com.jaldavex.galsavex.R.string.galsavex_place_bet))
        assertTrue(StartedApp.idleUntil(100) { single.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })
    }

    /** The event's first pick in the cart's slip: the single screen's row stake touched, 5.00 picked on its keyboard. */
    private fun singleStakedOnKeyboard(main: MainActivity, eventId: Long): Pair<FragmentActivity, Fragment> {
        // Adds the event's first selection through the main screen's odds callback.
        tapOdds(main, eventId)
        main.findViewById<View>(com.jaldavex.galsavex.R.id.cart_button).performClick()
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        // The single page is the tab fragment's first child.
        val single = slip.supportFragmentManager.fragments.filterIsInstance<BettingSlipTabsFragment>().single().childFragmentManager.fragments[0]
        // Waits for the one row.
        assertTrue(StartedApp.idleUntil { listed(single, ViewIds.RECYCLER_VIEW) == 1 })
        val stake = single.requireView().findViewById<RecyclerView>(ViewIds.RECYCLER_VIEW).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<AmountTextInputEditText>(ViewIds.edit_stake)
        // Touched at (5, 5) in the field's own coordinates to open its keyboard.
        touch(stake, 5f, 5f)
        pickFive(single)
        // The slip activity and its single page, returned for the caller's checks.
        return slip to single
    }

    /**
     * A tap as the view itself receives it: down, then up at the same point 10 ms later in event
     * time; the coordinates are the view's own, since the events are dispatched to it directly.
     */
    private fun touch(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun `the bet-faster dialog gives its result back once, when the choice is saved`() {
        val main = StartedApp.mainActivity()
        OpenedSlip.logIn()
        tapOdds(main, 1001L)
        main.findViewById<View>(com.jaldavex.galsavex.R.id.cart_button).performClick()
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        // The cast fails at once if the first child is not a BaseBettingSlipFragment.
        val single = slip.supportFragmentManager.fragments.filterIsInstance<BettingSlipTabsFragment>().single().childFragmentManager.fragments[0] as BaseBettingSlipFragment
        val dialog = BetFasterFragment.newInstance(BettingSlipRecap(), false)
        // Shown from the single page under the tag BetFasterDialogFragment.
        dialog.showFromFragment(single, "BetFasterDialogFragment")
        assertTrue(StartedApp.idleUntil { dialog.dialog?.isShowing == true })
        val results = mutableListOf<Boolean>()
        // Set after the dialog shows, the listener collects each keepSelections value it reports.
        dialog.listener = BetFasterListener { _, keepSelections -> results += keepSelections }

        StartedApp.tap(dialog.requireDialog().window!!.decorView, slip.getString(StringResourceIds.bet_faster_positive))
        // Waits until the dialog is removed.
        assertTrue(StartedApp.idleUntil { !dialog.isAdded })
        // Exactly one result, false; a second callback would lengthen the list.
        assertEquals(listOf(false), results)
    }

    @Test
    fun `a multiple's row whose market is suspended says the selection is suspended`() {
        val main = StartedApp.mainActivity()
        listOf(1001L, 2001L).forEach { tapOdds(main, it) }
        // The first selection's market is suspended before the slip opens.
        main.bettingSlipManagerV1.getSelections().first().market.setSuspended(true)
        main.findViewById<View>(com.jaldavex.galsavex.R.id.cart_button).performClick()
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        val tabs = slip.supportFragmentManager.fragments.filterIsInstance<BettingSlipTabsFragment>().single()
        views(tabs.requireView()).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        val multiple = tabs.childFragmentManager.fragments[1]
        // Null until the multiple page has a view.
        fun rows() = multiple.view?.findViewById<RecyclerView>(ViewIds.android_sportmodule_jalvedor_live_bets_recyclerview)
        // Waits until the suspended message shows inside the multiple's list.
        assertTrue(StartedApp.idleUntil { rows()?.let { StartedApp.shown(it, slip.getString(StringResourceIds.SELECTION_SUSPENDED_ERROR)) } != null })
    }

    @Test
    fun `the cash out rules show their example bet`() {
        val main = StartedApp.mainActivity()
        // Through the component's navigator; the started intent is launched and cast to the cash
        // out rules screen.
        StartedApp.component.getSportNavigator().showBonusTooltip(main, null)
        val screen = StartedApp.launch(shadowOf(main).nextStartedActivity) as CashoutInfoDialogActivity

        // The state's example stake is 10.00 in currency format.
        assertEquals(BigDecimal("10.00").toCurrencyString(), screen.viewModel.explainState.stake)
        // Both 10.00 and 42.50, formatted the same way, appear among the screen's texts.
        assertTrue(texts(screen).containsAll(listOf(BigDecimal("10.00").toCurrencyString(), BigDecimal("42.50").toCurrencyString())))
    }
}
