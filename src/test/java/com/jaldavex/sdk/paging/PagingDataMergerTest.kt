/*
 * Exercises the paging presenter built by PagingPresenterFactory against a fake API serving five
 * items. Scroll positions written to ScrollDataHolder drive page requests, each request is
 * recorded in asked, and states are read from pagingState. Polling runs on the computation
 * scheduler, which is swapped for a TestScheduler so time moves only when a test advances it.
 * version and failNext let a test change the server's answers or make the next call fail once.
 */
package com.jaldavex.sdk.paging

import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import scroll.ScrollData
import scroll.ScrollDataHolder
import java.util.concurrent.TimeUnit

class PagingDataMergerTest {

    /**
     * Equality includes version, so a refreshed item differs from a stale one in assertions.
     */
    data class Item(val id: Long, val version: Int = 0) : PagingItem {
        override fun getPagingId() = id
    }

    private val scheduler = TestScheduler()
    private val scroll = ScrollDataHolder()
    private val asked = mutableListOf<PagingRange>()
    private var version = 0
    private var failNext = false

    /** A server holding items 1..5. */
    private val api: (PagingRange) -> Single<PagingPageItem<Item>> = { range ->
        asked += range
        if (failNext) Single.error<PagingPageItem<Item>>(IllegalStateException("down")).also { failNext = false }
        else Single.just(PagingPageItem(5, (range.offset + 1..minOf(5, range.offset + range.limit)).map { Item(it.toLong(), version) }))
    }

    /**
     * Arguments are positional. The 30 matches the 30-second step of the polling test, and the 2
     * matches the page size seen in the requested ranges.
     */
    private fun merger(type: PagingDataSource2.PagingType, polling: PagingDataMerger.PollingType) =
        PagingPresenterFactory.newInstance<Item>(PagingStateFactory.newInstance(), PagingRequestFactory.newInstance())
            .create(scroll, api, 30, 2, type, true, polling)

    /**
     * The cast fails the test with ClassCastException if the latest state is anything but
     * DataReady.
     */
    private fun ids(state: PagingDataState<Item>) = (state as PagingDataState.DataReady).data.map { it.pagingId }

    @Before
    fun setUp() = RxJavaPlugins.setComputationSchedulerHandler { scheduler }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun pagesLoadAsTheListScrollsAndStopAtTheTotal() {
        val states = merger(PagingDataSource2.PagingType.Incremental, PagingDataMerger.PollingType.PagingRange).pagingState.test()
        // The first page of two items arrives on subscribe, before any scroll.
        assertEquals(listOf(1L, 2L), ids(states.values().last()))

        // This scroll reaches the end of the loaded items and asks for PagingRange(2, 2).
        scroll.scrollData = ScrollData(1, 1)
        assertEquals(listOf(1L, 2L, 3L, 4L), ids(states.values().last()))
        // This update asks for offset 4, which returns only item 5. The next update asks nothing,
        // because all five items are loaded.
        scroll.scrollData = ScrollData(3, 1)
        scroll.scrollData = ScrollData(4, 1)

        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), ids(states.values().last()))
        // Three requests in all, each two items long, stopping at the total of 5.
        assertEquals(listOf(PagingRange(0, 2), PagingRange(2, 2), PagingRange(4, 2)), asked)
    }

    @Test
    fun pollingRefreshesTheLoadedItemsInPlace() {
        val states = merger(PagingDataSource2.PagingType.Incremental, PagingDataMerger.PollingType.PagingRange).pagingState.test()
        version = 1
        // After 30 seconds the poll reloads the loaded range at version 1.
        scheduler.advanceTimeBy(30, TimeUnit.SECONDS)

        val items = (states.values().last() as PagingDataState.DataReady).data
        // The two items are replaced in place rather than appended after the old ones.
        assertEquals(listOf(Item(1, 1), Item(2, 1)), items)
    }

    @Test
    fun aFailedPageIsReportedAndTheSameRangeIsAskedAgain() {
        // With Exhaustive the range always starts at 0 and its limit grows: (0, 2), then (0, 4).
        val merger = merger(PagingDataSource2.PagingType.Exhaustive, PagingDataMerger.PollingType.VisibleRange)
        val states = merger.pagingState.test()
        val errors = merger.errors.test()

        // The failing (0, 4) request is reported once on errors.
        failNext = true
        scroll.scrollData = ScrollData(1, 1)
        errors.assertValueCount(1)
        // The same scroll asks for (0, 4) again, and this time it returns four items.
        scroll.scrollData = ScrollData(1, 1)

        assertEquals(listOf(PagingRange(0, 2), PagingRange(0, 4), PagingRange(0, 4)), asked)
        assertEquals(listOf(1L, 2L, 3L, 4L), ids(states.values().last()))
    }

    @Test
    fun aFailedNextPageClearsTheLoadingIndicator() {
        val states = merger(PagingDataSource2.PagingType.Incremental, PagingDataMerger.PollingType.PagingRange).pagingState.test()

        // A failed next page leaves the state as DataReady with the first two items, not as a
        // loading state.
        failNext = true
        scroll.scrollData = ScrollData(1, 1)

        assertEquals(PagingDataState.DataReady(listOf(Item(1), Item(2))), states.values().last())
    }
}
