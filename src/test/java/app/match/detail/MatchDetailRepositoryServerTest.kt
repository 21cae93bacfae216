/*
 * Starts the whole application under Robolectric, opens event 1001 through the app's navigator and
 * checks both the match page's view model state and the views it draws. matchPage binds the
 * streaming services, fetches the main activity, opens the match and returns the single
 * MatchFragment under the shown MatchPagerFragment; every test calls it first. The view model
 * fills its state after the page opens, so each check waits with StartedApp.idleUntil for a
 * condition rather than asserting at once. StartedApp.stop runs after every test.
 */
package app.match.detail

import android.view.View
import android.view.ViewGroup
import app.market.state.MarketItem
import app.match.preferences.MatchPreferencesFragment
import app.onboarding3.SwipeOnboardingStore
import app.ui.binding2.TextImageBinding
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jaldavex.androidsportmodule.features.boost.BoostInfoDialogActivity
import com.jaldavex.androidsportmodule.features.galsavex.multiple.explain.MultiplusInfoDialogActivity
import com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain.CashoutInfoDialogActivity
import com.jaldavex.match.ui.market.items.MarketBannerView
import com.jaldavex.match.ui.market.items.itemMarketNormalBoost
import com.jaldavex.match.ui.market.items.itemMarketNormalCashout
import com.jaldavex.match.ui.market.items.itemMarketNormalMultiplus
import app.format.OddsFormatter
import com.jaldavex.betting.ui.odds.OddView
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.offer.match.MatchPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.allViews
import reg.jaldavex.sport.start.assertTextsApart
import reg.jaldavex.sport.start.nextStarted

/** The match page, opened by the app's navigator: its event, fetched from the stand-in back end and laid out as market rows with their odds; its swipe prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MatchDetailRepositoryServerTest {
    @After
    fun stop() = StartedApp.stop()

    private fun matchPage(): MatchFragment {
        // Called before the main activity is fetched and the match opened.
        OfferTestKit.bindStreamingServices()
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openMatch(main, 1001, null, null, null)
        // single() fails if the pager holds no MatchFragment or more than one.
        return OfferTestKit.fragmentsUnder(OfferTestKit.shown<MatchPagerFragment>(main)).filterIsInstance<MatchFragment>().single()
    }

    @Test
    fun `an event's markets come as a banner, one row per selection and a closing separator`() {
        val page = matchPage()
        val viewModel = OfferTestKit.viewModelOf<MatchFragmentViewModel>(page)
        // Until at least one market arrives, the state's list is empty and the checks below would
        // read nothing.
        StartedApp.idleUntil { viewModel.getState().itemsList.isNotEmpty() }

        assertEquals(listOf("Match result", "Total goals"), viewModel.getState().itemsList.map { it.marketBannerViewState.marketTitle })
        val market = viewModel.getState().itemsList.first()
        val rows = market.marketItemsViewStates.filterIsInstance<MarketItem.SelectionItem2>()
        // The first market's three rows carry ids 90011, 90012 and 90013, in that order.
        assertEquals(listOf(90011L, 90012L, 90013L), rows.map { it.marketSelectionsRowViewState.uiUniqueId })
        // Three selections fit: the closing separator offers no "see more".
        assertEquals(false, (market.marketItemsViewStates.last() as MarketItem.SeparatorItem).isExpandable)
        // Each row's odds button shows its selection's odds.
        fun oddViews(view: View): List<OddView> = if (view is ViewGroup) (0 until view.childCount).flatMap { oddViews(view.getChildAt(it)) } else listOfNotNull(view as? OddView)
        // The expected texts go through the same OddsFormatter that the app uses, so the check
        // holds whatever number format it applies.
        val odds = listOf(2.1, 3.3, 3.6).map { OddsFormatter.formatOdds(it) }
        // containsAll ignores order and any other odd views; the result of idleUntil is asserted,
        // so odds not drawn in time fail the test.
        assertTrue(StartedApp.idleUntil { oddViews(page.requireView()).map { it.text.toString() }.containsAll(odds) })
    }

    @Test
    fun `the swipe prompt that the match page shows counts as seen, and its label closes it`() {
        val page = matchPage()
        // As the page's DisplaySwipeOnboarding effect shows it.
        MatchPreferencesFragment.newInstance().showFromFragment(page, "MatchSwipeOnboardingPopup")
        // requireView below throws if the fragment has no view yet, so the wait lasts until the
        // fragment is found and its view exists.
        StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("MatchSwipeOnboardingPopup")?.view != null }
        val prompt = page.childFragmentManager.findFragmentByTag("MatchSwipeOnboardingPopup") as MatchPreferencesFragment
        // Only showing the prompt, with no click yet, is expected to mark it as seen in the stored
        // preferences.
        assertEquals(true, SwipeOnboardingStore(SharedPrefsStore(StartedApp.app)).isSwipeOnboardingShown())

        // The click is expected to remove the fragment; the wait below gives the removal time
        // before it is checked.
        TextImageBinding.bind(prompt.requireView()).label.performClick()
        StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("MatchSwipeOnboardingPopup") == null }
        assertEquals(null, page.childFragmentManager.findFragmentByTag("MatchSwipeOnboardingPopup"))
    }

    @Test
    fun `a market's cash-out, multiplus and boost icons open their info, its categories are chips and the header offers the stats`() {
        val page = matchPage()
        val viewModel = OfferTestKit.viewModelOf<MatchFragmentViewModel>(page)
        StartedApp.idleUntil { viewModel.getState().itemsList.isNotEmpty() }
        // Market categories come out as filter data, and the filters are expected to be visible.
        assertEquals(true, viewModel.getState().filtersVisible)
        assertEquals(listOf("Main", "Goals"), viewModel.getState().filtersData.map { it.name })

        val main = page.requireActivity()
        // Looks up the single view with that id in the whole window; isShown is true only when it
        // and each of its ancestors are visible.
        fun shown(id: Int) = allViews(main.window.decorView).single { it.id == id }.isShown
        // Gives null until the "Total goals" banner is bound, which happens only once the list has
        // scrolled it into view.
        fun goals() = allViews(main.window.decorView).filterIsInstance<MarketBannerView>().firstOrNull { it.binding.label.text.toString() == "Total goals" }
        // The second market, below the first one's rows, scrolled to a little at a time: at the list's end its banner lies
        // above the 147 px list, which keeps room under its last row for the slip button.
        val list = allViews(main.window.decorView).filterIsInstance<EpoxyRecyclerView>().single()
        // As && binds tighter than ||, the scroll runs only while the banner or the stats button
        // is not yet found; false.also scrolls 40 px and returns false, so idleUntil tries again.
        assertTrue(StartedApp.idleUntil { goals() != null && shown(match.R.id.match_page_header_stats_button) || false.also { list.scrollBy(0, 40) } })
        val banner = goals()!!.binding
        // The three icons drawn in a row, each with its picture, then the label apart from them.
        val icons = listOf(banner.itemMarketNormalCashout, banner.itemMarketNormalMultiplus, banner.itemMarketNormalBoost)
        // Each icon's left edge in window coordinates, read through getLocationInWindow into a
        // two-element array.
        val lefts = icons.map { IntArray(2).also(it::getLocationInWindow)[0] }
        assertTrue(icons.all { it.isShown && it.drawable != null && it.width > 0 && it.height > 0 })
        // For icons 0 and 1, the right edge may not pass the next icon's left edge, so the three
        // sit side by side without overlapping.
        assertTrue((0..1).all { lefts[it] + icons[it].width <= lefts[it + 1] })
        assertTextsApart(goals()!!)
        // Icons and info activities are paired in order: cash-out, multiplus, boost, one click
        // checked at a time.
        for ((icon, info) in icons.zip(listOf(CashoutInfoDialogActivity::class.java, MultiplusInfoDialogActivity::class.java, BoostInfoDialogActivity::class.java))) {
            icon.performClick()
            main.nextStarted(info)
        }
        // The header's stats button, by its word, opens the statistics' sheet.
        StartedApp.tap(main.window.decorView, main.getString(match.R.string.match_page_header_stats))
        // The statistics sheet is found by its tag among the page's child fragments.
        assertTrue(StartedApp.idleUntil { page.childFragmentManager.findFragmentByTag("PreLoadedBottomSheetDialogFragment") != null })
    }
}
