package com.jaldavex.offer.ui.competition.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.setup.GalsaVexTracker
import app.gesture.SwipeEvent
import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.domain.competition.CompetitionApiClient
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.offer.ui.competition.CompetitionMarketFilter
import com.jaldavex.offer.ui.competition.CompetitionScreenState
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sport.ui.competition.DisplayHeaderView.DisplayHeaderViewItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import media.CompetitionImageSource
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sport.SportEnum

/** The competition screen: its header from the competition's events, and the market filters it swipes through. */
@RunWith(RobolectricTestRunner::class)
class CompetitionViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun competition(vararg flags: String) = OfferTestKit.created(
        CompetitionViewModel(
            context, OfferTestKit.logger, GalsaVexTracker(emptySet()), CompetitionImageSource("https://cdn.test/"),
            OfferTestKit.flags(context, backend.retrofit(), *flags), BackToTopManager(),
            SavedStateHandle(mapOf("competitionId" to 10)),
        )
    )

    @Test
    fun `a competition's events give its title and the events tab alone`() {
        val viewModel = competition()
        val effects = viewModel.getStateProvider().viewEffects.test()
        val events = CompetitionApiClient(backend.retrofit(), OfferTestKit.queryParams()).fetchCompetitionEvents(10).blockingGet()

        viewModel.bindEvents(Observable.just(CompetitionViewStateMapper().toViewState(events)), Observable.never())
        viewModel.bindOutrights(Observable.just(CompetitionScreenState.Empty), Observable.never())
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getState()
        assertEquals("Premier League", state.title)
        assertEquals(listOf(false, false, true), listOf(state.pagerIsSwipable, state.statsButtonVisibility, state.sportIconVisible))
        effects.assertValuesOnly(CompetitionAction.OnItemSelectedChange(DisplayHeaderViewItem.FIRST_ITEM))
    }

    @Test
    fun `swipes move along the market filters, and only when filters are on`() {
        val filters = listOf("a", "b", "c").map { CompetitionMarketFilter(it, it.uppercase()) }
        val header = CompetitionScreenState.Info(SportEnum.UNKNOWN, "Football", "Cup", 10, marketFilters = filters)
        fun swiped(flags: Array<String>, vararg swipes: SwipeEvent): String {
            val viewModel = competition(*flags)
            val selected = viewModel.marketFilterSelected.test()
            val swipeRelay = PublishSubject.create<SwipeEvent>()
            viewModel.bindSwipeEvents(swipeRelay)
            viewModel.bindEvents(Observable.just(header), Observable.never())
            viewModel.bindOutrights(Observable.just(CompetitionScreenState.Empty), Observable.never())
            swipes.forEach(swipeRelay::onNext)
            return selected.values().last().id
        }
        val on = arrayOf("feature:FiltersOnCompetitionPageEnabled")

        assertEquals("c", swiped(on, SwipeEvent.Left, SwipeEvent.Left, SwipeEvent.Left))
        assertEquals("a", swiped(on, SwipeEvent.Left, SwipeEvent.Right, SwipeEvent.Right))
        context.getSharedPreferences("jaldavex", 0).edit().clear().commit()
        assertEquals("a", swiped(emptyArray(), SwipeEvent.Left))
    }
}
