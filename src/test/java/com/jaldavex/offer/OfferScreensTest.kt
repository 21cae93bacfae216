package com.jaldavex.offer

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.jaldavex.betting.ui.odds.OddView
import com.jaldavex.offer.ui.allbets.AllBetsFragment
import com.jaldavex.offer.ui.allbets.AllBetsViewModel
import com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment
import com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel
import com.jaldavex.offer.ui.competition.CompetitionFragment
import com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragment
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel
import com.jaldavex.offer.ui.sports.SportsFragment
import com.jaldavex.offer.ui.sports.SportsListItem
import com.jaldavex.offer.ui.sports.details.SportDetailsFragment
import com.jaldavex.offer.ui.sports.details.SportDetailsViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.assertTextsApart
import reg.jaldavex.sport.start.windowBox
import reg.jaldavex.sport.R

/** The offer's screens that the app's navigator opens on the main screen: a sport's details, its whole offer, all the bets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OfferScreensTest {
    @After
    fun stop() = StartedApp.stop()

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The started app's sports tab, touched, and Football in it. */
    private fun footballTouched(): MainActivity {
        val main = StartedApp.mainActivity()
        StartedApp.touch(main.findViewById(R.id.bottom_bar_sports))
        // The sports list, scrolled to its end as a user's swipe would, until Football shows: it lies under the top
        // competitions and sports, which may come first.
        val sports = OfferTestKit.shown<SportsFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        StartedApp.idleUntil {
            (sports.adapter?.itemCount ?: 0).let { if (it > 0) sports.scrollToPosition(it - 1) }
            StartedApp.shown(main.window.decorView, "Football") != null
        }
        StartedApp.tap(main.window.decorView, "Football")
        return main
    }

    @Test
    fun `touched in the sports tab, a sport opens its details, a country lists its competitions, a competition opens`() {
        val main = footballTouched()
        val viewModel = OfferTestKit.viewModelOf<SportDetailsViewModel>(OfferTestKit.shown<SportDetailsFragment>(main))
        StartedApp.idleUntil { viewModel.getState().items.isNotEmpty() }
        val countries = viewModel.getState().items.filterIsInstance<SportsListItem.SectionItem>().filter { it.isExpandable }
        assertEquals(listOf("England", "Portugal"), countries.map { it.text })

        StartedApp.tap(main.window.decorView, "England")
        StartedApp.idleUntil { viewModel.getState().items.any { it is SportsListItem.SubSectionItem } }
        val competition = viewModel.getState().items.filterIsInstance<SportsListItem.SubSectionItem>().single()
        assertEquals("Premier League", competition.text)

        StartedApp.tap(main.window.decorView, "Premier League")
        OfferTestKit.shown<CompetitionFragment>(main)
    }

    @Test
    fun `a competition opened from the sports list shows its title and its events without waiting a poll period`() {
        val main = footballTouched()
        StartedApp.tap(main.window.decorView, "Portugal")

        // The pollers' clock stands still from the opening: only a fetch on opening can come, not one a period (5 s) later.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        StartedApp.tap(main.window.decorView, "Primeira Liga")
        val screen = OfferTestKit.shown<CompetitionFragment>(main)
        val header = OfferTestKit.viewModelOf<CompetitionViewModel>(screen)
        val events = OfferTestKit.viewModelOf<CompetitionEventFilterViewModel>(
            OfferTestKit.fragmentsUnder(screen).filterIsInstance<CompetitionEventsFilterFragment>().single()
        )
        StartedApp.idleUntil { clock.triggerActions(); header.getState().title.isNotEmpty() && events.getState().items.isNotEmpty() }
        // The app's own pools again, those that stop() shuts down.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        assertEquals("Primeira Liga", header.getState().title)
        assertEquals(listOf(1002L), events.getState().items.map { it.cardId })
    }

    @Test
    fun `Tennis's details list its groups' competitions`() {
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openSportDetails(main, 5, null, null)
        val viewModel = OfferTestKit.viewModelOf<SportDetailsViewModel>(OfferTestKit.shown<SportDetailsFragment>(main))
        StartedApp.idleUntil { viewModel.getState().items.isNotEmpty() }
        val items = viewModel.getState().items
        assertEquals(listOf("Tennis", "ATP"), items.filterIsInstance<SportsListItem.TitleItem>().map { it.text })
        assertEquals("ATP Finals", (items.last() as SportsListItem.SectionItem).text)
    }

    @Test
    fun `a sport's details open the sport's whole offer, its events`() {
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openSportDetails(main, 1, null, null)
        val details = OfferTestKit.viewModelOf<SportDetailsViewModel>(OfferTestKit.shown<SportDetailsFragment>(main))
        StartedApp.idleUntil { details.getState().items.isNotEmpty() }
        // The row above the countries: all of the sport.
        details.onMetaDataClicked(details.getState().items.filterIsInstance<SportsListItem.SectionItem>().first().metadata)

        val offer = OfferTestKit.viewModelOf<AllOfferSportViewModel>(OfferTestKit.shown<AllOfferSportFragment>(main))
        StartedApp.idleUntil { offer.getState().itemData.isNotEmpty() }
        assertEquals("Football", offer.getState().title)
        assertEquals(listOf(1001L, 1002L), offer.getState().itemData.map { it.cardId })
    }

    @Test
    fun `all bets show every event, a sport's chip those of the sport`() {
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openAllBets(main, false)
        val screen = OfferTestKit.shown<AllBetsFragment>(main)
        val viewModel = OfferTestKit.viewModelOf<AllBetsViewModel>(screen)
        StartedApp.idleUntil { viewModel.getState().itemData.isNotEmpty() }
        assertEquals(listOf(1001L, 1002L, 2001L, 5001L), viewModel.getState().itemData.map { it.id })
        // The chips: the top sports, then the others.
        val chips = views(screen.requireView()).filterIsInstance<Chip>().filter { it.tag != null }
        assertEquals(listOf("Basketball", "Other"), chips.map { it.text.toString() })
        // The cards' texts, and the chips above them.
        val cards = screen.requireView().findViewById<View>(R.id.offerRecyclerView) as ViewGroup
        assertTrue(StartedApp.idleUntil { cards.childCount > 0 })
        assertTextsApart(cards)
        assertTextsApart(screen.requireView().findViewById(R.id.chipsGroup), cards)
        // A pick shows the slip button; at the list's end, the last row's odds read whole above it.
        StartedApp.touch(views(cards).first { it is OddView && it.isShown })
        val slip = main.findViewById<View>(com.jaldavex.galsavex.R.id.cart_button)
        assertTrue(StartedApp.idleUntil { slip.isShown })
        (cards as RecyclerView).scrollToPosition(cards.adapter!!.itemCount - 1)
        assertTrue(StartedApp.idleUntil { views(cards).filter { it is OddView && it.width > 0 }.none { Rect.intersects(windowBox(it), windowBox(slip)) } })

        // The chips' selection is debounced (100 ms) and the screen skips the first, empty one: a user's tap comes later.
        Thread.sleep(300)
        chips.first().performClick()
        StartedApp.idleUntil { viewModel.getState().itemData.size == 1 }
        assertEquals(listOf(2001L), viewModel.getState().itemData.map { it.id })
    }

    @Test
    fun `all bets' live chip, on at first, leaves the live events out once tapped`() {
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openAllBets(main, false)
        val screen = OfferTestKit.shown<AllBetsFragment>(main)
        val viewModel = OfferTestKit.viewModelOf<AllBetsViewModel>(screen)
        // All four events shown, live and not: the chip's state is rendered again with each change of the list.
        assertTrue(StartedApp.idleUntil { viewModel.getState().itemData.size == 4 })
        val live = screen.requireView().findViewById<Chip>(com.jaldavex.offer.R.id.chip)
        assertEquals("Live" to true, live.text.toString() to live.isChecked)

        // As in the sport chips' test: the user's tap comes once the screen has settled.
        Thread.sleep(300)
        StartedApp.idleUntil(1) { false }
        live.performClick()
        StartedApp.idleUntil { viewModel.getState().itemData.size == 3 }
        // Event 1002 is the stand-in's live one.
        assertEquals(listOf(1001L, 2001L, 5001L), viewModel.getState().itemData.map { it.id })
        assertEquals(false, live.isChecked)
    }
}
