package app.match.detail

import app.market.state.MarketItem
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModel
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.offer.match.MatchPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The match page, opened by the app's navigator: its event, fetched from the stand-in back end and laid out as market rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MatchDetailRepositoryServerTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `an event's markets come as a banner, one row per selection and a closing separator`() {
        OfferTestKit.bindStreamingServices()
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openMatch(main, 1001, null, null, null)
        val page = OfferTestKit.fragmentsUnder(OfferTestKit.shown<MatchPagerFragment>(main)).filterIsInstance<MatchFragment>().single()
        val viewModel = OfferTestKit.viewModelOf<MatchFragmentViewModel>(page)
        StartedApp.idleUntil { viewModel.getState().itemsList.isNotEmpty() }

        val market = viewModel.getState().itemsList.single()
        assertEquals("Match result", market.marketBannerViewState.marketTitle)
        val rows = market.marketItemsViewStates.filterIsInstance<MarketItem.SelectionItem2>()
        assertEquals(listOf(90011L, 90012L, 90013L), rows.map { it.marketSelectionsRowViewState.uiUniqueId })
        // Three selections fit: the closing separator offers no "see more".
        assertEquals(false, (market.marketItemsViewStates.last() as MarketItem.SeparatorItem).isExpandable)
    }
}
