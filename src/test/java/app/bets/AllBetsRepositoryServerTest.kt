package app.bets

import app.ui2.ResourceProvider2
import backend.server.StandInBackend
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.sdk.paging.PagingRange
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The all-bets screen's pages, with its sport filters, from the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class AllBetsRepositoryServerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val repository = AllBetsRepository(
        backend.retrofit(), OfferTestKit.queryParams(), ResourceProvider2(RuntimeEnvironment.getApplication())
    )

    /**
     * Blocks on the page and reduces it to a pair of total count and event ids, so each assertion
     * compares one pair.
     */
    private fun page(filter: FilterApiCall, withoutLive: Boolean, offset: Int = 0, limit: Int = 10) =
        repository.fetchBetsPage(PagingRange(offset, limit), filter, withoutLive).blockingGet()
            .let { it.totalItemsCount to it.itemsList.map { card -> card.eventId } }

    @Test
    fun `a page of all events carries the full count`() {
        // A limit of 2 yields two ids while the count stays 4, so the count is the total across
        // all pages, not the page size.
        assertEquals(4 to listOf(1001L, 1002L), page(FilterApiCall(), withoutLive = false, limit = 2))
    }

    @Test
    fun `included and excluded sports and the live switch narrow the events`() {
        // Sports 1 and 2 with live events left out leave two events. Excluding sport 1 instead
        // leaves another pair, 2001 and 5001.
        assertEquals(2 to listOf(1001L, 2001L), page(FilterApiCall(includedSportIds = listOf(1, 2)), withoutLive = true))
        assertEquals(2 to listOf(2001L, 5001L), page(FilterApiCall(excludedSportIds = listOf(1)), withoutLive = false))
    }
}
