/*
 * Polls one match's details and pushes each result into one shared stream. The first subscription
 * fetches once, records whether the match is live, starts an interval refetching every 5 seconds
 * live or 10 prematch, and emits the result. All fetches go through one TimedSingleCache. The
 * isPolling flag and the synchronized blocks keep startPolling from creating a new interval after
 * dispose.
 */
package app.match.details

import app.cache.TimedSingleCache
import app.logging2.Logger
import app.markets.mapper.EventDomain
import app.markets.mapper.EventMarketsDomain
import app.match.detail.MatchDetailRepository
import app.match.detail.WrappedException
import app.ui2.SystemWrapper
import jalvedor.selection.MatchHeaderDomain
import com.jaldavex.sdk.extension.addTo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class MatchDetailsPoller(
    private val matchApiClient: MatchDetailRepository,
    private val exceptionLogger: Logger,
    private val matchId: Long,
    private val systemWrapper: SystemWrapper
) {
    private var pollSubscription: Disposable? = null
    private var isLive: Boolean = false
    private val eventSubject = PublishSubject.create<EventDomain>()
    /**
     * share keeps one upstream subscription, so the fetch runs only for the first subscriber and
     * dispose runs once the last one leaves.
     */
    val eventObservable: Observable<EventDomain> = eventSubject
        .doOnSubscribe { fetchMatchDetails() }
        .doOnDispose { dispose() }
        .doOnComplete { dispose() }
        .share()
    private val disposables = CompositeDisposable()
    private val isPolling = AtomicBoolean(false)

    private val cachedApiCall = TimedSingleCache(
        matchApiClient.getMatchDetail(matchId),
        DEFAULT_CACHE_DURATION,
        TimeUnit.SECONDS,
        systemWrapper
    )

    /**
     * Read only when startPolling builds the interval; isLive is set only by the initial fetch, so
     * polled results never change the period.
     */
    private val pollDelay
        get() = if (isLive) LIVE_POLL_DELAY else PREMATCH_POLL_DELAY

    val matchHeaderObservable: Observable<MatchHeaderDomain>
        get() = eventObservable.map { it.matchHeaderDomain }

    val marketsObservable: Observable<EventMarketsDomain>
        get() = eventObservable.map { it.marketsDomain }

    private fun fetchMatchDetails() {
        isPolling.set(true)
        cachedApiCall
            .single()
            .subscribe({
                isLive = it.isLive
                // Polling starts before the first result is emitted, and its first tick waits a
                // full pollDelay.
                startPolling()
                eventSubject.onNext(it)
            }, ::handleError)
            .addTo(disposables)
    }

    private fun handleError(throwable: Throwable) {
        // NoSuchElementException terminates eventSubject for all subscribers; other errors are
        // only logged.
        if (throwable is NoSuchElementException) {
            eventSubject.onError(WrappedException(throwable))
        } else {
            exceptionLogger.log(throwable)
        }
    }

    private fun dispose() {
        synchronized(this) {
            isPolling.set(false)
            disposables.clear()
            pollSubscription?.dispose()
        }
    }

    /**
     * Does nothing beyond clearing the cache unless polling is active.
     */
    fun refresh() {
        cachedApiCall.clear()
        startPolling(isInitialPoll = true)
    }

    private fun startPolling(isInitialPoll: Boolean = false) {
        synchronized(this) {
            if (isPolling.get()) {
                val delay = if (isInitialPoll) NO_DELAY else pollDelay
                pollSubscription?.dispose()
                pollSubscription =
                    Observable.interval(delay, pollDelay, TimeUnit.SECONDS)
                        .flatMapMaybe {
                            // A failing tick goes through handleError, then completes empty so the
                            // interval keeps running.
                            cachedApiCall
                                .single()
                                .doOnError(::handleError)
                                .toMaybe()
                                .onErrorComplete()
                        }
                        .subscribe(eventSubject::onNext)
            }
        }
    }

    class Factory(
        private val matchApiClient: MatchDetailRepository,
        private val exceptionLogger: Logger,
        private val systemWrapper: SystemWrapper
    ) {
        fun create(matchId: Long): MatchDetailsPoller =
            MatchDetailsPoller(matchApiClient, exceptionLogger, matchId, systemWrapper)
    }

    companion object {
        private const val LIVE_POLL_DELAY = 5L
        private const val PREMATCH_POLL_DELAY = 10L
        private const val NO_DELAY = 0L
        private const val DEFAULT_CACHE_DURATION = 2L
    }
}
