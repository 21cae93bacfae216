/*
 * Polls a Single-returning API call on a fixed interval while the page stream has subscribers, and
 * stores each result in a ResetableStore whose data observable backs observePages. Subscribing
 * starts the timer. Completion or disposal of the shared stream stops the timer, cancels any
 * in-flight fetch and resets the store. Timer and call errors go to a relay exposed by
 * observeErrors, so they never terminate the page stream. refresh adds a fetch outside the timer
 * but never starts polling itself.
 */
package com.jaldavex.sdk.paging

import app.cache.ResetableStore
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.extension.isNullOrTrue
import com.jaldavex.sdk.extension.shareLatest
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

open class PeriodicPager<T>
constructor(
    private val pollingPeriodSeconds: Long,
    private val apiCall: () -> Single<List<T>>,
    private val emitImmediately: Boolean,
) : PagingDataSource<T> {

    class Factory<T> {

        fun create(
            pollingPeriodSeconds: Long,
            apiCall: () -> Single<List<T>>,
            emitImmediately: Boolean = false,
        ) = PeriodicPager(pollingPeriodSeconds, apiCall, emitImmediately)
    }

    private var pollingDisposable: Disposable? = null
    private var fetchDisposable: Disposable? = null

    private val items = ResetableStore<List<T>>()

    private val errorRelay = PublishRelay.create<Throwable>()
    private val errors = errorRelay as Observable<Throwable>

    private fun startPolling() {
        // Start only if polling isn't running yet
        if (pollingDisposable?.isDisposed.isNullOrTrue()) {
            // This is the initial delay, not the period: with a period of 30 and emitImmediately
            // false, the first fetch runs at 30s, then at 60s and 90s; with emitImmediately true,
            // fetches run at 0s, 30s and 60s.
            val period = if (emitImmediately) 0L else pollingPeriodSeconds
            pollingDisposable = Observable.interval(
                period,
                pollingPeriodSeconds,
                TimeUnit.SECONDS
            ).subscribe(
                /* onNext =   */ { fetchItems() },
                /* onError =  */ errorRelay::accept
            )
        }
    }

    private fun onUnsubscribe() {
        pollingDisposable?.dispose()
        pollingDisposable = null

        fetchDisposable?.dispose()
        fetchDisposable = null

        // Resetting the store means a later subscriber starts from fresh data rather than the last
        // polled list.
        items.reset()
    }

    private fun fetchItems() {
        // Disposing the previous fetch keeps only the latest request alive, so a slow earlier
        // response can't overwrite newer data.
        fetchDisposable?.dispose()
        fetchDisposable = apiCall.invoke().subscribe(
            /* onSuccess =   */ items::setData,
            /* onError =  */   errorRelay::accept
        )
    }

    override fun observePages(): Observable<List<T>> {
        return items.dataObservable
            .doOnSubscribe { startPolling() }
            .doOnComplete(::onUnsubscribe)
            .doOnDispose(::onUnsubscribe)
            .shareLatest()
    }

    override fun refresh() {
        // The extra fetch is tied to a live polling timer, so calling refresh before anyone
        // subscribes never starts a request on its own.
        if (pollingDisposable?.isDisposed.isFalse())
            fetchItems()
    }

    override fun observeErrors(): Observable<Throwable> = errors
}
