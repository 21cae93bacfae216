/*
 * Loads a list page by page from an API call and publishes it as PagingDataState, moving the
 * requested range forward as the user scrolls near the end. The latest state is replayed to each
 * subscriber. Subscribing starts scroll tracking and a fetch of the current range, and disposal
 * stops tracking and may reset all state. Incremental mode merges pages by pagingId, and
 * exhaustive mode re-fetches a growing range from offset zero and replaces the list.
 */
package com.jaldavex.sdk.paging

import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.doOnFirstSubscribeLastDispose
import com.jaldavex.sdk.extension.mergeBy
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import scroll.ScrollData

class PagingDataSource2<T : PagingItem> internal constructor(
    private val pagingApiCall: (PagingRange) -> Single<PagingPageItem<T>>,
    private val pageSize: Int,
    val pagingType: PagingType,
    private val resetOnDispose: Boolean,
    private val visibleRangeRelay: Observable<ScrollData>
) {
    enum class PagingType {
        Incremental,
        Exhaustive
    }

    /**
     * Treats two items as the same entry when their pagingId values match, for merging incremental
     * pages.
     */
    private object PagingIdComparator : (PagingItem, PagingItem) -> Boolean {
        override fun invoke(p1: PagingItem, p2: PagingItem): Boolean {
            return p1.pagingId == p2.pagingId
        }
    }

    private var loading = false

    var items: List<T> = listOf()
        private set

    /**
     * Set only when a response reports a count, and read by canLoadMore.
     */
    private var totalItemsCount: Int = 0

    private val disposables = CompositeDisposable()

    private var visibleRangeSubscription: Disposable? = null

    private val initialRange = PagingRange(0, pageSize)

    var currentRange: PagingRange = initialRange

    /**
     * Replays only the newest state, so a late subscriber at once sees the current list or
     * WaitingFetch.
     */
    private val pagesSubject: Subject<PagingDataState<T>> = ReplaySubject.createWithSize(1)

    val pages: Observable<PagingDataState<T>> = pagesSubject
        .doOnFirstSubscribeLastDispose(
            doOnSubscribe = ::onSubscribe,
            doOnUnsubscribe = ::onDispose
        )

    private val errorsRelay: PublishRelay<Throwable> = PublishRelay.create()
    val errors: Observable<Throwable> = errorsRelay

    init {
        pagesSubject.onNext(PagingDataState.WaitingFetch())
    }

    private fun publishItems(
        subject: Subject<PagingDataState<T>>,
        newItems: List<T>
    ) {
        val resultItems = when (pagingType) {
            PagingType.Exhaustive -> newItems
            else -> items.mergeBy(newItems, PagingIdComparator)
        }
        items = resultItems
        subject.onNext(PagingDataState.DataReady(items))
    }

    /**
     * Failures are sent to errorsRelay here, so subscribers of the returned Completable only need
     * to react to them, not report them.
     */
    private fun fetchCompletable(range: PagingRange) = pagingApiCall(range).doOnSuccess { page ->
        page.totalItemsCount?.let {
            totalItemsCount = it.toInt()
        }
        publishItems(pagesSubject, page.itemsList)
    }.doOnError {
        errorsRelay.accept(it)
    }.ignoreElement()

    private fun loadNextPage() {
        if (!loading) {
            loading = true
            // Re-publishes the current list with loadingNextPage set. On failure, the error
            // consumer publishes it again without the flag.
            pagesSubject.onNext(PagingDataState.DataReady(items, true))
            val nextRange = nextRange(currentRange)
            // currentRange moves forward only after a successful fetch, so a failed page is
            // requested again on the next trigger.
            fetchCompletable(nextRange)
                .doOnEvent { loading = false }
                .subscribe(
                    { currentRange = nextRange },
                    { pagesSubject.onNext(PagingDataState.DataReady(items)) }
                )
                .addTo(disposables)
        }
    }

    /**
     * With pageSize 20, exhaustive mode goes (0,20), (0,40), (0,60), requesting everything again
     * each time. Incremental mode goes (0,20), (20,20), (40,20).
     */
    private fun nextRange(range: PagingRange): PagingRange =
        if (pagingType == PagingType.Exhaustive) {
            PagingRange(
                0,
                range.limit + pageSize
            )
        } else {
            PagingRange(
                range.offset + range.limit,
                range.limit
            )
        }

    private fun canLoadMore(): Boolean = items.size < totalItemsCount

    /**
     * Example: currentRange (0,20) and visibleItemCount 8 give lastRangeItem 20, which is a
     * complete page since 20 > 8. The list has almost ended once firstVisibleIndex + 1 >= 12. A
     * load also needs no request in flight and fewer items than totalItemsCount.
     */
    private fun onVisibleRangeChanged(scrollData: ScrollData) {
        val lastRangeItem = currentRange.offset + currentRange.limit
        val hasCompletePage = lastRangeItem > scrollData.visibleItemCount
        val hasAlmostEnded =
            (lastRangeItem - scrollData.visibleItemCount) <= scrollData.firstVisibleIndex + 1
        if (!loading && hasAlmostEnded && hasCompletePage && canLoadMore()) {
            loadNextPage()
        }
    }

    private fun onSubscribe() {
        // Drops any earlier scroll subscription so that two never drive loads at once.
        visibleRangeSubscription?.dispose()
        visibleRangeSubscription = visibleRangeRelay
            .subscribe { onVisibleRangeChanged(it) }
        fetchCurrentRange()
    }

    private fun onDispose() {
        visibleRangeSubscription?.dispose()
        visibleRangeSubscription = null
        // With resetOnDispose false, items and range are kept, so the next subscription resumes
        // where it stopped.
        resetState(resetOnDispose)
    }

    fun fetchCurrentRange() {
        // The empty error consumer keeps failures, already sent to errorsRelay, away from RxJava's
        // global error handler.
        fetchCompletable(currentRange)
            .subscribe({}, {}).addTo(disposables)
    }

    fun resetState(reset: Boolean = true) {
        if (reset) {
            // clear cancels requests in flight but leaves the container usable. Nothing is
            // emitted, so the replayed state stays until the next fetch or invalidate.
            disposables.clear()
            this.loading = false
            this.totalItemsCount = 0
            this.items = listOf()
            this.currentRange = initialRange
        }
    }

    fun invalidate() {
        resetState()
        pagesSubject.onNext(PagingDataState.WaitingFetch())
    }

    class Factory<T : PagingItem> {
        fun create(
            visibleRangeRelay: Observable<ScrollData>,
            pagingApiCall: (PagingRange) -> Single<PagingPageItem<T>>,
            pageSize: Int,
            pagingType: PagingType = PagingType.Incremental,
            resetOnDispose: Boolean = true
        ) = PagingDataSource2(
            pagingApiCall,
            pageSize,
            pagingType,
            resetOnDispose,
            visibleRangeRelay
        )
    }
}
