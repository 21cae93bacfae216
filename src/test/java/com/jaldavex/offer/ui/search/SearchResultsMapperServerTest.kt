/*
 * Tests the search bar on two screens of the whole app: the sports list and one sport's details.
 * views() flattens a view tree, and searched() uses it to find the single SearchBarView, the
 * single EditText inside it, types the query and waits until the view model's items include a
 * card. The search feature flip is forced on before the sports screen opens. After each test
 * StartedApp.stop() runs.
 */
package com.jaldavex.offer.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.offer.search.ui.SearchBarView
import com.jaldavex.offer.ui.sports.BaseSportsViewModel
import com.jaldavex.offer.ui.sports.SportsFragment
import com.jaldavex.offer.ui.sports.SportsListItem
import com.jaldavex.offer.ui.sports.SportsViewModel
import com.jaldavex.offer.ui.sports.details.SportDetailsFragment
import com.jaldavex.offer.ui.sports.details.SportDetailsViewModel
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.assertTextsApart
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.start.force
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The search of the sports screens, typed in their search bar: the back end's matching events, laid out as cards, competitions and sports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SearchResultsMapperServerTest {
    @After
    fun stop() = StartedApp.stop()

    /**
     * Depth first: the view itself comes first, then every descendant in child order; a view that
     * is not a ViewGroup gives a list of itself alone.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Types [query] in the screen's search bar and gives the list that the search fills. */
    private fun searched(screen: Fragment, viewModel: BaseSportsViewModel, query: String): List<SportsListItem> {
        // single() fails unless the screen has exactly one search bar holding exactly one text
        // field; setting its text is the only input given to the search.
        views(views(screen.requireView()).filterIsInstance<SearchBarView>().single()).filterIsInstance<EditText>().single().setText(query)
        // The wait ends on the first card, and the items are read at that moment.
        StartedApp.idleUntil { viewModel.getState().items.any { it is SportsListItem.CardItem } }
        return viewModel.getState().items
    }

    @Test
    fun `a query lists its events' cards, then each competition and each sport once, sports only outside a sport`() {
        val main = StartedApp.mainActivity()
        // Forced before openSports, so the screen opened next is built with the flip already on.
        StartedApp.flips.searchFrontFeatureEnableFeature.force(true) // the search bar shown above the list
        val navigator = main.navigator as SportNavigator
        navigator.openSports(main)
        val sports = OfferTestKit.shown<SportsFragment>(main)
        val list = views(sports.requireView()).filterIsInstance<RecyclerView>().single()
        // idleUntil returns whether its condition came true, so a list that never fills fails
        // here.
        assertTrue(StartedApp.idleUntil { list.childCount > 0 })
        assertTextsApart(list, sports.requireView().findViewById(R.id.searchBar))
        // The query is in upper case here and in lower case on the details screen; both find the
        // ball sports' events.
        val items = searched(sports, OfferTestKit.viewModelOf<SportsViewModel>(sports), "BALL")
        // The event cards come first, in this order.
        assertEquals(listOf(1001L, 1002L, 2001L), items.filterIsInstance<SportsListItem.CardItem>().map { it.viewState.eventId })
        val rows = items.filterIsInstance<SportsListItem.SectionItem>()
        // Three competition rows, then two sport rows.
        assertEquals(listOf("Premier League", "Primeira Liga", "Euroleague", "Football", "Basketball"), rows.map { it.text })
        // Each group is rounded as one block: the top corner is rounded on the first row of each
        // group, Premier League and Football.
        assertEquals(listOf(true, false, false, true, false), rows.map { it.topRoundedCorner })
        // The bottom corner is rounded on the last row of each group, Euroleague and Basketball.
        assertEquals(listOf(false, false, true, false, true), rows.map { it.bottomRoundedCorner })

        // Sport 2 is the Basketball row of the sports list.
        navigator.openSportDetails(main, 2, null, null)
        val basketball = OfferTestKit.shown<SportDetailsFragment>(main)
        val inBasketball = searched(basketball, OfferTestKit.viewModelOf<SportDetailsViewModel>(basketball), "ball")
        // Inside a sport the results are one card and the Euroleague row, with no sport rows; the
        // card is first, as searched() waited for a card.
        assertEquals(2, inBasketball.size)
        assertEquals("Euroleague", (inBasketball[1] as SportsListItem.SectionItem).text)
    }
}
