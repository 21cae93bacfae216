/*
 * Tests CompetitionViewModel in two ways: through the whole app, by opening competition 10 with
 * SportNavigator and reading the view models of the shown fragment and its two child tab
 * fragments, and directly, by building a view model with competition() and feeding its bind
 * methods hand-made observables. The companion's class rule keeps one StandInBackend for every
 * test of the class, and competition() passes its retrofit to the feature flags. The app tests
 * wait with StartedApp.idleUntil before reading state, because the tabs fill in after opening.
 * StartedApp.stop() runs after each test.
 */
package com.jaldavex.offer.ui.competition.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.analytics.setup.BettingSlipTracker
import app.gesture.SwipeEvent
import backend.server.StandInBackend
import com.jaldavex.sdk.backtotop.BackToTopManager
import media.CompetitionImageSource
import org.junit.ClassRule
import org.robolectric.RuntimeEnvironment
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel
import com.jaldavex.offer.ui.competition.CompetitionFragment
import com.jaldavex.offer.ui.competition.CompetitionMarketFilter
import com.jaldavex.offer.ui.competition.CompetitionScreenState
import com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragment
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragment
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.SportNavigator
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import sport.SportEnum

/** The competition screen, opened by the app's navigator: its header, its events and outrights tabs, and the market filters it swipes through. */
@RunWith(RobolectricTestRunner::class)
class CompetitionViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /**
     * The Robolectric application, used to build the view model and, in the swipe test, to clear
     * its shared preferences.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** The rules of the swipes: a view model of the app's factory, with the given feature flips on. */
    private fun competition(vararg flags: String) = OfferTestKit.created(
        CompetitionViewModel(
            context, OfferTestKit.logger, BettingSlipTracker(emptySet()), CompetitionImageSource("https://cdn.test/"),
            OfferTestKit.flags(context, backend.retrofit(), *flags), BackToTopManager(),
            SavedStateHandle(mapOf("competitionId" to 10)),
        )
    )

    /**
     * Runs after each test, including the swipe test, which builds its view model without starting
     * the app.
     */
    @After
    fun stop() = StartedApp.stop()

    /**
     * Opens competition 10, the same id that competition() puts in the SavedStateHandle, with the
     * other two arguments null.
     */
    private fun openedCompetition(): CompetitionFragment {
        val main = StartedApp.mainActivity()
        (main.navigator as SportNavigator).openCompetition(main, 10, null, null)
        // The type argument of shown is inferred from the return type, CompetitionFragment.
        return OfferTestKit.shown(main)
    }

    @Test
    @Config(application = StartApplication::class)
    fun `a competition's events give its title, its outrights the second tab`() {
        val screen = openedCompetition()
        val viewModel = OfferTestKit.viewModelOf<CompetitionViewModel>(screen)
        // Both tab fragments are children of the competition fragment; single() below fails the
        // test unless exactly one fragment of each type is found.
        val children = OfferTestKit.fragmentsUnder(screen)
        val events = OfferTestKit.viewModelOf<CompetitionEventFilterViewModel>(children.filterIsInstance<CompetitionEventsFilterFragment>().single())
        val outrights = OfferTestKit.viewModelOf<CompetitionOutrightFragmentViewModel>(children.filterIsInstance<CompetitionOutrightFragment>().single())
        // Both tabs poll the back end, the first time on opening.
        StartedApp.idleUntil(100) { viewModel.getState().title.isNotEmpty() && outrights.getState().itemsList.isNotEmpty() }

        // One state snapshot, taken after the wait, feeds all the asserts on the header.
        val state = viewModel.getState()
        assertEquals("Premier League", state.title)
        // The three flags go in one list, so a single assert checks them together and a failure
        // shows all three.
        assertEquals(listOf(true, true, true), listOf(state.pagerIsSwipable, state.statsButtonVisibility, state.sportIconVisible))
        assertEquals(listOf(1001L), events.getState().items.map { it.cardId })
        // Each outright item's banner title; the tab is expected to hold the single market
        // "Winner".
        assertEquals(listOf("Winner"), outrights.getState().itemsList.map { it.marketBannerViewState.marketTitle })
    }

    @Test
    @Config(application = StartApplication::class)
    fun `the events tab keeps of each event the market of the selected filter, the first one at start`() {
        val screen = openedCompetition()
        val viewModel = OfferTestKit.viewModelOf<CompetitionViewModel>(screen)
        val events = OfferTestKit.viewModelOf<CompetitionEventFilterViewModel>(
            OfferTestKit.fragmentsUnder(screen).filterIsInstance<CompetitionEventsFilterFragment>().single()
        )
        // A function, not a value, so each call reads the current state; single() needs the tab to
        // hold exactly one event card.
        fun shownSelections() = events.getState().items.single().viewState.markets.map { it.name }
        // Both tabs poll the back end, the first time on opening; the header needs both.
        StartedApp.idleUntil(100) { events.getState().items.isNotEmpty() && viewModel.headerInfo != null }
        // With the first filter selected at start, the card shows this market's three selections.
        assertEquals(listOf("Northbury", "Draw", "Southport"), shownSelections())

        viewModel.selectMarketFilter("OU")
        // The new market has two selections, so a count of two shows that the swap has reached the
        // card.
        StartedApp.idleUntil { shownSelections().size == 2 }
        assertEquals(listOf("Over 2.5", "Under 2.5"), shownSelections())
    }

    /**
     * The view model is built directly here and fed its inputs by hand, so the app is never
     * started.
     */
    @Test
    fun `swipes move along the market filters, and only when filters are on`() {
        // Three filters with ids "a", "b" and "c", each with its upper-case form as the second
        // argument.
        val filters = listOf("a", "b", "c").map { CompetitionMarketFilter(it, it.uppercase()) }
        val header = CompetitionScreenState.Info(SportEnum.UNKNOWN, "Football", "Cup", 10, marketFilters = filters)
        // Each call builds a fresh view model, so the swipes of one case never reach the next.
        fun swiped(flags: Array<String>, vararg swipes: SwipeEvent): String {
            val viewModel = competition(*flags)
            // Subscribed before any binding, so every selection the view model emits is recorded.
            val selected = viewModel.marketFilterSelected.test()
            val swipeRelay = PublishSubject.create<SwipeEvent>()
            // The relay is bound before anything is pushed, as a PublishSubject only passes values
            // to observers that are already subscribed.
            viewModel.bindSwipeEvents(swipeRelay)
            // The header carrying the filters arrives before any swipe, so each swipe has the
            // three filters to move over; Observable.never() neither emits nor completes.
            viewModel.bindEvents(Observable.just(header), Observable.never())
            viewModel.bindOutrights(Observable.just(CompetitionScreenState.Empty), Observable.never())
            swipes.forEach(swipeRelay::onNext)
            // values().last() throws if no selection was emitted, so each case needs at least one.
            return selected.values().last().id
        }
        val on = arrayOf("feature:FiltersOnCompetitionPageEnabled")

        // From "a", Left goes to "b", then to "c", and the third Left stays on "c": the selection
        // stops at the end of the list instead of wrapping round.
        assertEquals("c", swiped(on, SwipeEvent.Left, SwipeEvent.Left, SwipeEvent.Left))
        // Left goes to "b", Right back to "a", and the second Right stays on "a" at the start.
        assertEquals("a", swiped(on, SwipeEvent.Left, SwipeEvent.Right, SwipeEvent.Right))
        // A synchronous commit clears the "jaldavex" preferences, so nothing stored there by the
        // earlier calls carries into the flags-off case.
        context.getSharedPreferences("jaldavex", 0).edit().clear().commit()
        // With no flags, a Left swipe leaves the selection on the first filter.
        assertEquals("a", swiped(emptyArray(), SwipeEvent.Left))
    }
}
