/*
 * Robolectric tests that run the started application and drive my bets through its real screens.
 * Each test first touches main, which creates the main activity and forces the missions flag off.
 * It then logs in, places a bet through StartedSession and opens my bets with the app's navigator.
 * Helpers open the cash-out dialog from the card's button, check the card footer's share and wait
 * for the success dialog. StartedApp.idleUntil returns a Boolean, which is asserted wherever the
 * awaited step must have happened.
 */
package com.jaldavex.evtavio.ui

import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.evtavio.StartedSession
import app.evtavio.StartedSession.provided
import app.ui.binding4.EvtavioCardBinding
import binding.LanveBexBinding
import com.jaldavex.betting.ui.LanveBexView
import com.jaldavex.evtavio.share.ui.ShareActivity
import com.jaldavex.evtavio.ui.view.EvtavioSingleView
import app.login.LoginManager
import balance2.BalanceManager
import com.jaldavex.user.UserSessionManager
import betting.live.MyBetsViewIds
import betting.live.MatchState
import betting.live.StringResources
import reg.jaldavex.sport.R
import com.jaldavex.evtavio.cashout.CashoutDialogFragment
import com.jaldavex.evtavio.cashout.CashoutViewModel
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.layout.ActionLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.allViews
import reg.jaldavex.sport.start.assertTextsApart
import reg.jaldavex.sport.start.nextStarted
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.start.force
import java.math.BigDecimal

/**
 * My bets and cash-out in the started app, against the stand-in back end: the my bets tab that the
 * app's navigator opens, the cash-out dialog its card opens, and the success dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MyBetsViewModelTest {
    /**
     * JUnit makes a new instance for each test, so the lazy main below is created again per test,
     * and the app is stopped after each one.
     */
    @After
    fun stop() = StartedApp.stop()

    // My bets as the main screen's tab: the missions off, as the admin screen's switch does (with them on, their own screen).
    private val main: MainActivity by lazy { StartedApp.mainActivity().also { StartedApp.flips.missionFrontFeatureEnableFeature.force(false) } }

    /**
     * Opens my bets on ongoing bets and waits until the fragment tagged MY_BETS has a view. The
     * lookup runs again after the wait because the fragment may not exist until the navigator's
     * transaction has run.
     */
    private fun myBets(): MyBetsFragment {
        StartedApp.component.sportNavigator.openMyBets(main, MatchState.Ongoing, null)
        StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("MY_BETS")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("MY_BETS") as MyBetsFragment
    }

    /**
     * Null while the fragment has no view or no card has been bound, so idleUntil can poll it
     * without throwing before the list loads.
     */
    private fun MyBetsFragment.cashoutButton(): View? = view?.findViewById(MyBetsViewIds.evtavio_cashout_button)

    /** The cash-out dialog of the list's bet, opened by its card's button. */
    private fun cashoutDialog(list: MyBetsFragment): CashoutDialogFragment {
        // The button shows only once the bet's card is bound. Clicking earlier would fail on the
        // !! below.
        StartedApp.idleUntil { list.cashoutButton()?.isShown == true }
        list.cashoutButton()!!.performClick()
        // The dialog lives in the list fragment's child manager, not the activity's. It is
        // returned only once its view exists, so callers can bind EvtavioCardBinding to it.
        StartedApp.idleUntil { list.childFragmentManager.findFragmentByTag("CashoutDialogFragment")?.view != null }
        return list.childFragmentManager.findFragmentByTag("CashoutDialogFragment") as CashoutDialogFragment
    }

    /** The shown card's footer: its stake labelled, its share icon drawn apart from the reference, its tap area too; the tap opens the share screen. */
    private fun assertFooterShares(list: MyBetsFragment) {
        // The Stake label shows that a card is on screen. The first visible footer view is then
        // bound, and first throws if none is visible.
        assertTrue(StartedApp.idleUntil { StartedApp.shown(list.requireView(), "Stake") != null })
        val footer = LanveBexBinding.bind(allViews(list.requireView()).filterIsInstance<LanveBexView>().first { it.isShown })
        assertTrue((footer.footerShare as ImageView).drawable != null && footer.footerShare.width > 0)
        assertTextsApart(footer.root, footer.footerShareClickArea)
        footer.footerShareClickArea.performClick()
        main.nextStarted(ShareActivity::class.java)
    }

    /**
     * Calls the positive listener directly with the layout as the view, so no touch or hit testing
     * takes place. The touch-based test below covers that path.
     */
    private fun ActionLayout.clickPositive() = onPositiveClickListener!!.onClick(this)

    /**
     * The success dialog is looked up in the activity's fragment manager, unlike the cash-out
     * dialog. The Boolean is returned for the caller to assert.
     */
    private fun successShown() = StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("CashoutSuccessDialogFragment")?.view != null }

    @Test
    fun `my bets lists the user's ongoing bet, its cash-out is placed, the success dialog's close reloads and the tabs part it from the open bets`() {
        // Touching main creates the activity and turns the missions flag off before login, so my
        // bets opens as a tab of the main screen.
        main
        StartedSession.login()
        StartedSession.placeBet("90011", 2.1, 10.0)
        val list = myBets()
        val dialog = cashoutDialog(list)
        val offer = dialog.requireArguments().getParcelable<CashoutOffer.Valid>("CashoutOffer")!!
        // 9.50 is 95% of the 10.0 stake, the same ratio as the 4.75 offered on the 5.0 multiple
        // further down.
        assertEquals(BigDecimal("9.50"), offer.amount)

        EvtavioCardBinding.bind(dialog.requireView()).viewCashoutConfirmation.actionLayout.clickPositive()
        assertTrue(successShown())
        val success = main.supportFragmentManager.findFragmentByTag("CashoutSuccessDialogFragment")!!
        success.requireView().findViewById<View>(MyBetsViewIds.cashout_success_close).performClick()
        val balance = provided<BalanceManager>("balanceManagerProvider")
        // Closing the success dialog triggers a reload. The wait ends once the balance manager
        // reports the cash-out.
        assertTrue(StartedApp.idleUntil { balance.cashBalance == 99.5 })
        // The closed bet leaves the list; it is in the Settled tab, and back on Active it is not.
        val empty = list.requireView().findViewById<View>(MyBetsViewIds.evtavio_empty_view_group)
        assertTrue(StartedApp.idleUntil { empty.isShown })
        val tabs = list.requireView().findViewById<ViewGroup>(MyBetsViewIds.evtavio_filter_chip_group)
        // The tabs are picked by position: child 1 is Settled and child 0 is Active, so reordering
        // the chips would break these clicks.
        tabs.getChildAt(1).performClick()
        // The empty view must be hidden as well, so the check does not pass on the old, empty
        // state.
        assertTrue(StartedApp.idleUntil { !empty.isShown && texts(list.requireView()).contains("Northbury") })
        tabs.getChildAt(0).performClick()
        assertTrue(StartedApp.idleUntil { empty.isShown })
    }

    @Test
    fun `the cash-out dialog is readable, a touch at its Yes's centre cashes the bet out, and the success dialog's Close shows`() {
        main
        StartedSession.login()
        StartedSession.placeBet("90011", 2.1, 10.0)
        val window = cashoutDialog(myBets()).requireDialog().window!!.decorView
        // Both dialogs must be at least half the activity's width, for example 540 px or more on a
        // 1080 px wide window.
        assertTrue(window.width >= main.window.decorView.width / 2)
        assertTextsApart(window)
        val yes = StartedApp.shown(window, main.getString(StringResources.positive))!!
        // Turns the Yes view's window location into its centre. For example, at (100, 600) with a
        // size of 200 x 80, the touch goes to (200, 640). The coordinates are window-relative,
        // which matches dispatching them to the dialog's decor view.
        val (x, y) = IntArray(2).also(yes::getLocationInWindow).let { (x, y) -> x + yes.width / 2f to y + yes.height / 2f }
        // A DOWN then an UP at the same point, both with time 0, form a tap that the view turns
        // into a click.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        assertTrue(successShown())
        val success = (main.supportFragmentManager.findFragmentByTag("CashoutSuccessDialogFragment") as DialogFragment).requireDialog().window!!.decorView
        assertTrue(StartedApp.idleUntil { StartedApp.shown(success, main.getString(R.string.cashout_success_close)) != null })
        assertTrue(success.width >= main.window.decorView.width / 2)
        assertTextsApart(success)
        // The recap hides its odds and stake rows, which it has no values for: no caption stands over nothing.
        listOf(R.string.oddLabel, R.string.galsavex_stake).forEach { assertNull(StartedApp.shown(success, main.getString(it))) }
        StartedApp.tap(success, main.getString(R.string.cashout_success_close))
        assertTrue(StartedApp.idleUntil { provided<BalanceManager>("balanceManagerProvider").cashBalance == 99.5 })
    }

    @Test
    fun `a live bet's cash-out is checked by the back end, then placed after the delay it gives`() {
        main
        StartedSession.login()
        // Selection 90021 is on live event 1002.
        StartedSession.placeBet("90021", 1.8, 5.0)
        val dialog = cashoutDialog(myBets())
        // The test asserts only that the success dialog finally appears, so the idleUntil in
        // successShown has to outlast the delay the back end gives.
        EvtavioCardBinding.bind(dialog.requireView()).viewCashoutConfirmation.actionLayout.clickPositive()
        assertTrue(successShown())
    }

    @Test
    fun `a multiple bet shows in my bets, its footer shares it, its cash-out offered on the whole bet`() {
        main
        StartedSession.login()
        // A multiple: 90011 at 2.1 with 90021 at 1.8, with a 5.0 stake.
        StartedSession.placeBet("90011", 2.1, 5.0, "90021" to 1.8)
        val list = myBets()
        assertFooterShares(list)
        val dialog = cashoutDialog(list)
        // The button must still be laid out with a width while the dialog is open.
        assertTrue(list.cashoutButton()!!.width > 0)
        assertEquals(BigDecimal("4.75"), dialog.requireArguments().getParcelable<CashoutOffer.Valid>("CashoutOffer")!!.amount)
    }

    @Test
    fun `a logged-out user sees the connect view and a logged-in one the list of bets`() {
        main
        StartedSession.login()
        StartedSession.placeBet("90021", 1.8, 5.0)
        // Logs out and waits for the session to drop before opening my bets, so the list is first
        // built for a logged-out user.
        provided<LoginManager>("accountManagerProvider").logout()
        StartedApp.idleUntil { !provided<UserSessionManager>("userSessionManagerProvider").isLoggedIn() }
        val list = myBets()
        val empty = list.requireView().findViewById<View>(MyBetsViewIds.evtavio_empty_view_group)
        assertTrue(StartedApp.idleUntil { empty.isShown })
        assertTrue(list.requireView().findViewById<TextView>(MyBetsViewIds.evtavio_empty_view_title).text.isNotEmpty())

        // The same fragment stays open, so logging in must bring the card back without my bets
        // being reopened.
        StartedSession.login()
        assertTrue(StartedApp.idleUntil { list.cashoutButton()?.isShown == true })
        assertFalse(empty.isShown)
    }

    @Test
    fun `a changed offer is shown for acceptance, then placed, and a closed bet is no longer available`() {
        main
        StartedSession.login()
        StartedSession.placeBet("90011", 2.1, 10.0)
        val list = myBets()
        val args = cashoutDialog(list).requireArguments()
        val offer = args.getParcelable<CashoutOffer.Valid>("CashoutOffer")!!
        // Rebuilds the cash-out dialog for a given offer, reusing the recap and details from the
        // first dialog's arguments. Any dialog under the same tag is first removed with commitNow,
        // so later tag lookups find the new one. The function then waits for the new dialog's
        // view.
        fun dialogOf(shown: CashoutOffer.Valid) = CashoutDialogFragment.newInstance(shown, args.getParcelable("BetRecap")!!, args.getParcelable("CashoutOfferDetails")!!)
            .also { list.childFragmentManager.findFragmentByTag("CashoutDialogFragment")?.let { old -> list.childFragmentManager.beginTransaction().remove(old).commitNow() } }
            .also { it.showFromFragment(list, "CashoutDialogFragment"); StartedApp.idleUntil { it.view != null } }

        // 9.00 differs from the 9.50 offered, so confirming leads to the re-offer view instead of
        // success. Accepting it there places the cash-out.
        val changed = EvtavioCardBinding.bind(dialogOf(offer.copy(amount = BigDecimal("9.00"))).requireView())
        changed.viewCashoutConfirmation.actionLayout.clickPositive()
        assertTrue(StartedApp.idleUntil { changed.viewCashoutReOffer.cashoutReOfferContainer.isShown })
        changed.viewCashoutReOffer.actionLayout.clickPositive()
        assertTrue(successShown())

        // Confirming the original offer again, now on a bet already cashed out, ends on the error
        // view with a message.
        val again = EvtavioCardBinding.bind(dialogOf(offer).requireView())
        again.viewCashoutConfirmation.actionLayout.clickPositive()
        assertTrue(StartedApp.idleUntil { again.viewCashoutError.cashoutErrorContainer.isShown })
        assertTrue(again.viewCashoutError.messageText.text.isNotEmpty())
    }

    @Test
    fun `a bet's footer shares it and its card opens its event's page`() {
        main
        StartedSession.startMediaServices()
        StartedSession.login()
        StartedSession.placeBet("90011", 2.1, 10.0)
        val list = myBets()
        StartedApp.idleUntil { list.cashoutButton()?.isShown == true }
        assertFooterShares(list)
        // Child 0 is the card of the only bet placed.
        val card = list.requireView().findViewById<RecyclerView>(MyBetsViewIds.evtavio_recyclerView).getChildAt(0)
        card.performClick()
        // Selection 90011 is on event 1001.
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("MatchPagerFragment-1001") != null })
    }

    /**
     * Collects texts depth-first, including those of hidden views. Views that are neither a
     * TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** My bets, once a single on a live match is placed: selection 90021 is on live event 1002 (2 - 1 in the stand-in's live data). */
    private fun myLiveBet(): MyBetsFragment {
        main
        StartedSession.login()
        StartedSession.placeBet("90021", 1.8, 5.0)
        return myBets()
    }

    @Test
    fun `a live bet's card shows its match's scoreboard`() {
        val list = myLiveBet()
        // The lambda looks the scoreboard up on every poll, because it may not exist yet or may be
        // rebound.
        val scoreboard = { list.view?.findViewById<View>(MyBetsViewIds.SCOREBOARD) }
        assertTrue(StartedApp.idleUntil { scoreboard()?.isShown == true })
        // containsAll ignores order and extra texts, so this only checks that 2 and 1 appear
        // somewhere in the scoreboard.
        assertTrue(StartedApp.idleUntil { texts(scoreboard()!!).containsAll(listOf("2", "1")) })
    }

    @Test
    fun `a live single's competition, time and reference read 4,5 to 1 or better on its card's background`() {
        val list = myLiveBet()
        val card = { allViews(list.requireView()).filterIsInstance<EvtavioSingleView>().firstOrNull { it.isShown } }
        val texts = { listOf(MyBetsViewIds.TITLE_TEXT, MyBetsViewIds.SUBTITLE_TEXT, R.id.footerReference).map { card()!!.findViewById<TextView>(it) } }
        assertTrue(StartedApp.idleUntil { card() != null && texts().all { it.isShown && it.text.isNotEmpty() } })
        // The cast expects a plain ColorDrawable background and throws on any other drawable.
        val ground = (card()!!.background as ColorDrawable).color
        // calculateContrast gives a ratio from 1 to 21 and throws if the background is
        // translucent. The text of the view is the failure message.
        texts().forEach { assertTrue("'${it.text}'", ColorUtils.calculateContrast(it.currentTextColor, ground) >= 4.5) }
    }
}
