package com.jaldavex.offer.ui.popular

import com.jaldavex.offer.OfferTestKit
import com.jaldavex.scoreboard.ui.view.StandardScoreboardViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The popular screen, the main screen's first tab: the events of the stand-in back end, polled by the app's poller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PopularEventsRepositoryServerTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the first poll gives one card per event with its markets, a live event's with its score`() {
        val popular = OfferTestKit.shown<PopularBetsFragment>(StartedApp.mainActivity())
        val viewModel = OfferTestKit.viewModelOf<PopularBetsViewModel>(popular)
        fun cards() = viewModel.getState().itemData.filterIsInstance<PopularItem.Event>()
        StartedApp.idleUntil { cards().isNotEmpty() }

        assertEquals(listOf(1001L, 1002L, 2001L, 5001L), cards().map { it.id })
        assertEquals(3, cards().first().viewState.markets.size)
        // The live event's card shows its score.
        assertEquals("2 - 1", (cards().single { it.id == 1002L }.viewState.scoreboardViewState as StandardScoreboardViewState).score)
    }
}
