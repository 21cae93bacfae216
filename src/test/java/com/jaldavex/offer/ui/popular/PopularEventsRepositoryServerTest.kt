package com.jaldavex.offer.ui.popular

import app.bets2.BetsRepository
import app.ui2.ResourceProvider2
import backend.server.StandInBackend
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.sdk.polling.PollerFactory
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The popular screen's cards: the events of the stand-in back end, polled by the app's poller. */
@RunWith(RobolectricTestRunner::class)
class PopularEventsRepositoryServerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the first poll gives one card per event with its markets`() {
        val retrofit = backend.retrofit()
        val repository = PopularEventsRepository(
            BetsRepository(retrofit, retrofit, OfferTestKit.queryParams()),
            OfferTestKit.logger,
            PollerFactory(),
            ResourceProvider2(RuntimeEnvironment.getApplication()),
        )

        val cards = repository.results.blockingFirst().value!!

        assertEquals(listOf(1001L, 1002L, 2001L, 5001L), cards.map { it.eventId })
        assertEquals(3, cards.first().marketSelections.size)
    }
}
