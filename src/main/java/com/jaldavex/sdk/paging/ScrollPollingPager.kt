/*
 * Polls an API call every pollingIntervalSeconds while the page stream has subscribers, passing
 * each time the page range derived from the scroll controller's current scroll data, so the
 * requested range follows the scroll position. Results are pushed into a size-one replay subject
 * seeded with an empty list. The shared stream starts the timer on subscribe, and on completion or
 * disposal it cancels the timer and all in-flight fetches and re-emits an empty list. Fetch errors
 * go to a relay exposed by observeErrors.
 */
package com.jaldavex.sdk.paging

import app.cache.toSerializedSubject
import com.jaldavex.sdk.extension.isNullOrTrue
import com.jaldavex.sdk.extension.shareLatest
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import scroll.ScrollDataHolder
import scroll.toPageRange

open class ScrollPollingPager<T : PagingItem>
constructor(
    private val pollingIntervalSeconds: Long,
    private val apiCall: (PagingRange) -> Single<List<T>>,
    private val scrollController: ScrollDataHolder,
) : PagingDataSource<T> {

    class Factory<T : PagingItem> {

        fun create(
            scrollController: ScrollDataHolder,
            pollingIntervalSeconds: Long,
            apiCall: (PagingRange) -> Single<List<T>>,
        ) = ScrollPollingPager(pollingIntervalSeconds, apiCall, scrollController)
    }

    private var pollingDisposable: Disposable? = null
    private val fetchDisposables = CompositeDisposable()

    /**
     * A replay size of one gives each new subscriber only the latest list.
     */
    private val pollingItems = ReplaySubject.createWithSize<List<T>>(1).toSerializedSubject()
    private val items : Observable<List<T>> = pollingItems
        .doOnSubscribe { startPolling() }
        .doOnComplete { this.onUnsubscribe() }
        .doOnDispose { this.onUnsubscribe() }
        .shareLatest()

    private val errorRelay = PublishRelay.create<Throwable>()
    private val errors = errorRelay as Observable<Throwable>

    init {
        // Seeding an empty list gives subscribers an immediate value, because the first fetch only
        // happens after one full interval.
        emitEmptyList()
    }

    private fun emitEmptyList() {
            pollingItems.onNext(emptyList())
    }

    private fun startPolling() {

        // Start only if polling isn't running yet
        if (pollingDisposable?.isDisposed.isNullOrTrue()) {
            // The first tick comes after one interval: with 10 seconds, fetches run at 10s, 20s,
            // 30s and so on.
            pollingDisposable = Observable.interval(
                pollingIntervalSeconds, TimeUnit.SECONDS
            ).subscribe { fetchItems() }
        }
    }

    private fun onUnsubscribe() {
        stopPolling()
        // After a stop, the replayed value is an empty list rather than the last page.
        emitEmptyList()
    }

    private fun fetchItems() {
        // Fetches accumulate in the composite without cancelling earlier ones, so stopPolling can
        // cancel every pending request at once.
        fetchDisposables.add(
            apiCall.invoke(scrollController.scrollData.toPageRange()).subscribe(
                { newEvents -> pollingItems.onNext(newEvents) },
                { error -> errorRelay.accept(error) }
            )
        )
    }

    private fun stopPolling() {
        pollingDisposable?.dispose()
        pollingDisposable = null
        // clear disposes all pending fetches but, unlike dispose, leaves the composite usable for
        // fetches after polling restarts.
        fetchDisposables.clear()
    }

    override fun observePages(): Observable<List<T>> {
        return items
    }

    override fun refresh() {
        // Unlike the timer, refresh fetches whether or not polling is active.
        fetchItems()
    }

    override fun observeErrors() = errors
}
